/*
 * Checks that FragmentClassRegistry.loadFragmentClass maps id 9 to MoreFragment and returns null
 * for id 0, an id the app has no fragment for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentClassRegistryTest {

	@Test
	public void givesTheClassForAnIdOrNullWhenTheAppLacksIt() {
		assertEquals(MoreFragment.class, FragmentClassRegistry.loadFragmentClass(9));
		assertNull(FragmentClassRegistry.loadFragmentClass(0));
	}
}
