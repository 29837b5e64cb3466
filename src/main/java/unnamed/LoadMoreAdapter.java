/*
 * Adapts a list for an AdapterView and can append one footer row that shows load-more progress.
 * Positions below items.size() are items (view type 0), and the position after them is the footer
 * (type 1). Subclasses draw item rows in createItemView, getView draws the footer itself, and
 * LoadMoreState decides whether the footer exists and how it looks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.zhongguohuazhuangpinwang2016022900002.R;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends BaseAdapter {

	protected LayoutInflater inflater;
	private List<T>          items;
	private LoadMoreState    loadMoreState;

	public LoadMoreAdapter(Context context, List<T> items, LoadMoreState loadMoreState) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.loadMoreState = loadMoreState;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * Only items are clickable; the footer is disabled, which is why areAllItemsEnabled returns
	 * false.
	 */
	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) == 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public int getCount() {
		if (this.items == null) {
			return 0;
		}

		// With no state object the adapter is a plain list without a footer. An empty list also
		// gets no footer, so a progress row never appears on its own. Example: 10 items while
		// loading gives 11 rows, and position 10 is the footer.
		if (this.loadMoreState == null) {
			return this.items.size();
		}

		if (this.items.size() == 0) {
			return 0;
		}

		// one extra footer row while loading or once loading is complete
		return (this.items.size() + (this.loadMoreState.isLoading() || this.loadMoreState.isComplete() ? 1 : 0));
	}

	@Override
	public int getItemViewType(int position) {
		return (position >= this.items.size() ? 1 : 0);
	}

	@Override
	public Object getItem(int position) {
		return (getItemViewType(position) == 0 ? this.items.get(position) : null);
	}

	@Override
	public long getItemId(int position) {
		return (getItemViewType(position) == 0 ? this.items.get(position).hashCode() : -1L);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 1) {
			// Because getViewTypeCount reports two types, a recycled convertView here is always an
			// earlier footer row, so the layout is inflated only once.
			if (convertView == null) {
				convertView = this.inflater.inflate(R.layout.list_item_stream_status, parent, false);
			}
			// After loading completes, the footer row is still counted but shows nothing: the
			// progress view is hidden and the text is cleared. Otherwise it shows the progress
			// view and a loading-more message.
			if (this.loadMoreState.isComplete()) {
				convertView.findViewById(android.R.id.progress).setVisibility(View.GONE);
				((TextView) convertView.findViewById(android.R.id.text1)).setText("");
			} else {
				convertView.findViewById(android.R.id.progress).setVisibility(View.VISIBLE);
				((TextView) convertView.findViewById(android.R.id.text1)).setText("正在加载更多");
			}
		} else {
			convertView = createItemView(position, convertView, parent);
		}

		return convertView;
	}

	abstract public View createItemView(int position, View convertView, ViewGroup parent);

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

}
