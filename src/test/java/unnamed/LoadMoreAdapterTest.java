/*
 * Tests LoadMoreAdapter's footer row. A subclass supplies plain TextViews as item rows. A
 * LoadMoreState backed by one flag lets the test switch between loading and complete while reusing
 * the same footer view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

	/**
	 * The anonymous state reads this flag, and isComplete is always its negation, so the state is
	 * never loading and complete at once.
	 */
	private boolean loading = true;
	private final LoadMoreState state = new LoadMoreState() {
		@Override
		public boolean isLoading() {
			return loading;
		}

		@Override
		public boolean isComplete() {
			return !loading;
		}
	};

	private LoadMoreAdapter<String> adapter(List<String> items, LoadMoreState state) {
		return new LoadMoreAdapter<String>(RuntimeEnvironment.getApplication(), items, state) {
			@Override
			public View createItemView(int position, View convertView, ViewGroup parent) {
				return new TextView(parent.getContext());
			}
		};
	}

	@Test
	public void footerRowFollowsTheLoadingState() {
		LoadMoreAdapter<String> adapter = adapter(Arrays.asList("a", "b", "c"), state);
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		// Three items plus one footer make 4 rows. Position 3 is the footer and must not be
		// selectable.
		assertEquals(4, adapter.getCount());
		assertFalse(adapter.isEnabled(3));
		View footer = adapter.getView(3, null, parent);
		assertEquals(View.VISIBLE, footer.findViewById(android.R.id.progress).getVisibility());
		assertEquals("正在加载更多", ((TextView) footer.findViewById(android.R.id.text1)).getText().toString());

		loading = false;
		// Passing the old footer back as convertView checks that a recycled footer gets updated:
		// the progress view is hidden and the text is cleared.
		footer = adapter.getView(3, footer, parent);
		assertEquals(View.GONE, footer.findViewById(android.R.id.progress).getVisibility());
		assertEquals("", ((TextView) footer.findViewById(android.R.id.text1)).getText().toString());

		// With a null state the adapter adds no footer, so the count is just the item count. An
		// empty list also gets no footer, giving 0.
		assertEquals(3, adapter(Arrays.asList("a", "b", "c"), null).getCount());
		assertEquals(0, adapter(Collections.<String>emptyList(), state).getCount());
	}
}
