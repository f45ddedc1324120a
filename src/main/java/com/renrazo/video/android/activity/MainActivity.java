/*
 * Hosts the four bottom tabs, each backed by one fragment that is created on first use and
 * afterwards hidden rather than removed when another tab is chosen. onCreate builds the views,
 * selects tab 0, then starts the notice and basic-data requests; onResume refreshes the play
 * counters each time the screen returns. The fragments array and the manager's tags "0" to "3"
 * share one index per tab, so switchFragment and a re-created activity find the same fragment.
 * Basic data fills static UiStrings fields and the application config map, and may open an update
 * dialog.
 */
package com.renrazo.video.android.activity;

import app.file.ApkFileHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.session.Prefs;
import app.session.UserSession;
import app.strings.UiStrings;
import app.ui.binding.ActivityMainBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renrazo.video.android.R;
import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.android.fragment.CategoriesFragment;
import com.renrazo.video.android.fragment.LiveFragment;
import com.renrazo.video.android.fragment.MyFragment;
import com.renrazo.video.android.fragment.VideoFragment;
import com.renrazo.video.android.ui.dialog.NoticeDialog;
import com.renrazo.video.android.ui.dialog.UpdateDialog;
import com.renrazo.video.network.bean.AdBean;
import com.renrazo.video.network.bean.BasicDataBean;
import com.renrazo.video.network.bean.PlayCountBean;

import java.util.Objects;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMainBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Slot i holds the fragment for tab i (0 video, 1 categories, 2 live, 3 my) once it has been
     * shown; a null slot means it was never created, so switchFragment adds it.
     */
    public Fragment[] fragments;
    /**
     * Starts at 0, so the first back press is always more than 1800 ms after it and only shows the
     * hint.
     */
    public long lastBackPressTime;

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        initViews();
        // Neither request waits for the other, so a notice dialog and an update dialog may both
        // appear, in whichever order the answers arrive.
        loadNotice();
        loadBasicData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the front, including the first one right after onCreate, so the
        // stored counters are fetched again whenever the user comes back from another screen.
        loadPlayCount();
    }

    public final void initViews() {
        fragmentManager = getSupportFragmentManager();
        fragments = new Fragment[4];
        // After a re-creation the manager has put the tabs' fragments back; they keep their slots.
        for (int i = 0; i < fragments.length; i++) fragments[i] = fragmentManager.findFragmentByTag(String.valueOf(i));

        // Always opens tab 0, also after re-creation; restored fragments in other slots stay
        // hidden because switchFragment hides every non-null slot first.
        switchFragment(0);

        // Default Tab Selection
        binding.videoTabIcon.setSelected(true);
        binding.videoTabText.setSelected(true);
        // Every other tab's icon and text are cleared so exactly one tab shows as selected;
        // onClick keeps the same rule.
        binding.categoriesTabIcon.setSelected(false);
        binding.categoriesTabText.setSelected(false);
        binding.liveTabIcon.setSelected(false);
        binding.liveTabText.setSelected(false);
        binding.myTabIcon.setSelected(false);
        binding.myTabText.setSelected(false);

        // One listener serves all four tabs; onClick tells them apart by comparing the clicked
        // view with each binding field.
        binding.videoTab.setOnClickListener(this);
        binding.categoriesTab.setOnClickListener(this);
        binding.liveTab.setOnClickListener(this);
        binding.myTab.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 1800 ms exit: a press at t shows the hint and stores t, a second at
        // t+1000 has a gap of 1000, not over 1800, and takes the else branch; a second press at
        // t+2000 shows the hint again and replaces t.
        if (System.currentTimeMillis() - lastBackPressTime > 1800L) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // finish closes this screen, and System.exit then ends the whole process.
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onClick(View view) {
        // The first three branches clear the my tab through the shared lines after the chain; the
        // my branch clears the others itself and returns so it is not deselected, and an unknown
        // view returns without touching any tab.
        if (view == binding.videoTab) {
            switchFragment(0);
            binding.videoTabIcon.setSelected(true);
            binding.videoTabText.setSelected(true);
            binding.categoriesTabIcon.setSelected(false);
            binding.categoriesTabText.setSelected(false);
            binding.liveTabIcon.setSelected(false);
            binding.liveTabText.setSelected(false);
        } else if (view == binding.categoriesTab) {
            switchFragment(1);
            binding.videoTabIcon.setSelected(false);
            binding.videoTabText.setSelected(false);
            binding.categoriesTabIcon.setSelected(true);
            binding.categoriesTabText.setSelected(true);
            binding.liveTabIcon.setSelected(false);
            binding.liveTabText.setSelected(false);
        } else if (view == binding.liveTab) {
            switchFragment(2);
            binding.videoTabIcon.setSelected(false);
            binding.videoTabText.setSelected(false);
            binding.categoriesTabIcon.setSelected(false);
            binding.categoriesTabText.setSelected(false);
            binding.liveTabIcon.setSelected(true);
            binding.liveTabText.setSelected(true);
        } else if (view == binding.myTab) {
            switchFragment(3);
            binding.videoTabIcon.setSelected(false);
            binding.videoTabText.setSelected(false);
            binding.categoriesTabIcon.setSelected(false);
            binding.categoriesTabText.setSelected(false);
            binding.liveTabIcon.setSelected(false);
            binding.liveTabText.setSelected(false);
            binding.myTabIcon.setSelected(true);
            binding.myTabText.setSelected(true);
            return;
        } else {
            return;
        }
        binding.myTabIcon.setSelected(false);
        binding.myTabText.setSelected(false);
    }

    /**
     * Hides every created fragment, then shows or adds the one for index in one transaction, so
     * only that tab's fragment is visible after commit; index must be 0 to 3 or the array read
     * throws.
     */
    public final void switchFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hide all active fragments
        for (Fragment f : fragments) {
            if (f != null) transaction.hide(f);
        }

        Fragment existingFragment = fragments[index];
        if (existingFragment == null) {
            // The tag is the index as text, which is what initViews looks up after re-creation to
            // refill the slot.
            transaction.add(R.id.frame_container, createFragment(index), String.valueOf(index));
        } else {
            transaction.show(existingFragment);
        }
        transaction.commit();
    }

    /**
     * Stores the new fragment in its slot before returning it, so the next switch to this index
     * shows it instead of adding a second copy; any index other than 0, 1 or 2 builds the my tab.
     */
    public final Fragment createFragment(int index) {
        if (index == 0) {
            fragments[0] = new VideoFragment();
        } else if (index == 1) {
            fragments[1] = new CategoriesFragment();
        } else if (index == 2) {
            fragments[2] = new LiveFragment();
        } else {
            fragments[3] = new MyFragment();
        }
        return fragments[index];
    }

    /**
     * Asks for the ad list and, when it has entries, shows only the first entry's comment in a
     * notice dialog; a null or empty answer shows nothing.
     */
    public final void loadNotice() {
        ApiService.api()
                .getAdList(3, "")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<AdBean>() {
                    @Override
                    public void onSuccess(AdBean data) {
                        if (data != null && data.getData().length > 0) {
                            NoticeDialog dialog = NoticeDialog.newInstance(data.getData()[0].getComment());
                            dialog.show(getSupportFragmentManager(), "noticeDialog");
                        }
                    }
                });
    }

    /**
     * Walks every entry and routes it by type: two types go into the application config map, the
     * Android entry drives the update check, three types set static UiStrings fields, and any
     * other type is ignored.
     */
    public final void loadBasicData() {
        ApiService.api().getBasicData()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<BasicDataBean>() {
                    @Override
                    public void onSuccess(BasicDataBean data) {
                        // A null answer or an empty array leaves all settings as they were.
                        if (data == null || data.getData().length <= 0) return;

                        for (BasicDataBean.BasicData basicData : data.getData()) {
                            if ("hot-search".equals(basicData.getType()) || "contact-us".equals(basicData.getType())) {
                                BaseApplication.instance.getConfig().put(basicData.getType(), basicData.getValue());
                            } else if ("Android".equals(basicData.getType())) {
                                UiStrings.updateNote = basicData.getComment();
                                UiStrings.updateUrl = basicData.getValue();
                                // A value without "http" is taken as a path and prefixed with the
                                // download host, so the stored update URL is absolute.
                                if (!UiStrings.updateUrl.contains("http")) {
                                    UiStrings.updateUrl = "http://www.downloads.example" + UiStrings.updateUrl;
                                }

                                // requireNonNull throws if the installed version name cannot be
                                // read, which ends this callback before any later entry is
                                // handled.
                                String currentVersion = Objects.requireNonNull(ApkFileHelper.getVersionName(MainActivity.this));
                                String serverVersion = basicData.getVersion();

                                // The part before the first dot is the major number, and each
                                // part must be a number or parseInt throws. Example: server "2.0"
                                // against local "1.8" gives 2 > 1 and passes true. Server "1.9"
                                // against "1.8" has the same major, then 9 > 8 passes false;
                                // "1.10" is newer than "1.9" and "1.0.1" than "1.0".
                                // Equal versions show no dialog.
                                int currLocalMajor = Integer.parseInt(currentVersion.split("\\.")[0]);
                                int serverMajor = Integer.parseInt(serverVersion.split("\\.")[0]);

                                // Stays null when the server version is not newer, which skips the
                                // show below.
                                DialogFragment updateDialog = null;

                                if (serverMajor > currLocalMajor) {
                                    updateDialog = UpdateDialog.newInstance(true);
                                } else if (compareVersions(serverVersion, currentVersion) > 0) {
                                    updateDialog = UpdateDialog.newInstance(false);
                                }

                                if (updateDialog != null) {
                                    updateDialog.show(getSupportFragmentManager(), "updateDialog");
                                }

                            } else if ("free-count".equals(basicData.getType()) || "promote".equals(basicData.getType())) {
                                // nothing to do for these types
                            } else if ("shareText".equals(basicData.getType())) {
                                UiStrings.shareText = basicData.getValue();
                            } else if ("expireMsg".equals(basicData.getType())) {
                                UiStrings.expireMessage = basicData.getValue();
                            } else if ("recharge-switch".equals(basicData.getType())) {
                                // Only the exact text "1" enables it; any other value, including
                                // null, disables it.
                                UiStrings.rechargeEnabled = "1".equals(basicData.getValue());
                            }
                        }
                    }
                });
    }

    /** Compares dotted version names part by part as numbers; a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        // Splits both on literal dots; each part is parsed as a number, so a non-numeric part
        // throws NumberFormatException.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // The first unequal part decides the sign; "2" against "2.0" compares 2 with 2, then
            // the missing part as 0 with 0, and returns 0.
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * Fetches the current user's counters and saves them under "totolCount" and "recordCount"; a
     * null answer or missing data keeps the stored values.
     */
    public final void loadPlayCount() {
        ApiService.api().getPlayCount(UserSession.getUserId())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<PlayCountBean>() {
                    @Override
                    public void onSuccess(PlayCountBean data) {
                        if (data == null || data.getData() == null) return;

                        int recordCount = data.getData().getRecordCount();
                        int totolCount = data.getData().getTotolCount();

                        Prefs.putInt("totolCount", totolCount);
                        Prefs.putInt("recordCount", recordCount);
                    }
                });
    }
}
