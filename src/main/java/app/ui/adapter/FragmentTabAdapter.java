/*
 * Serves a caller-supplied list of fragments to a ViewPager and forces every page to be rebuilt on
 * each refresh. setFragments must run before the pager asks for getCount or getItem, because both
 * read the list directly and it starts out null. When a page is instantiated, any fragment already
 * registered under the pager-style tag for that slot is removed synchronously. The superclass then
 * creates or restores the page from getItem.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.renrazo.video.android.fragment.BaseFragment;

import java.lang.reflect.Method;
import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    /**
     * getItem hands out these same instances rather than new fragments, so each list entry is the
     * page object the pager shows.
     */
    public List<BaseFragment> fragments;
    public FragmentManager fragmentManager;

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    public FragmentTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * POSITION_NONE tells the ViewPager that every item is gone, so notifyDataSetChanged destroys
     * and re-creates all pages instead of keeping the existing ones in place.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any exception from the removal or from creating the page is swallowed, and null is
        // returned as the page object.
        try {
            removeFragment(container, position);
            return (BaseFragment) super.instantiateItem(container, position);
        } catch (Exception ignored) {
        }
        return null;
    }

    public final void removeFragment(ViewGroup container, int index) {
        String tag = makeFragmentTag(container.getId(), index);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        // Runs the removal now rather than on a later frame, so the slot is already empty when
        // super.instantiateItem looks it up.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Builds the tag by calling FragmentPagerAdapter's private makeFragmentName through reflection.
     * invoke widens the int index to the method's long parameter. Failures are printed and
     * swallowed.
     */
    public final String makeFragmentTag(int resId, int index) {
        try {
            //FragmentPagerAdapter 类中初始化生成tag的方法，反射调用该方法
            Method declaredMethod = FragmentPagerAdapter.class.getDeclaredMethod("makeFragmentName", int.class, long.class);
            declaredMethod.setAccessible(true);
            return (String) declaredMethod.invoke(this, resId, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
