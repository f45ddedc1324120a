/*
 * Checks that the app's data-binding mapper knows no layouts of its own: a layout tag or null maps
 * to 0, a layout id binds to null, and only BR id 0 has a name. It must collect two dependencies,
 * the second the library mapper, and none of them may know the tag either.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.library.binding.LibraryBinderMapper;

/** The app module's data-binding mapper, looked up the way the binding runtime merges mappers. */
@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {

    @Test
    public void mapsNoLayoutAndHandsOnToTheLibraryMappers() {
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        View view = new View(RuntimeEnvironment.getApplication());

        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 0 is the "_all" entry every data-binding module has; id 1 has no name here.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
        // Both the single-view and the view-array overloads must return null for this id.
        assertNull(mapper.getDataBinder(null, view, 0x7f0b006b));
        assertNull(mapper.getDataBinder(null, new View[0], 0x7f0b006b));

        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(2, dependencies.size());
        assertTrue(dependencies.get(1) instanceof LibraryBinderMapper);
        for (DataBinderMapper dependency : dependencies)
            assertEquals(0, dependency.getLayoutId("layout/activity_main_0"));
    }
}
