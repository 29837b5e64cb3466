/*
 * Read-only view of a list's paging state, as two flags.
 */
package unnamed;

/**
 * What a list screen tells LoadMoreAdapter about loading its next page.
 */
public interface LoadMoreState {

	boolean isLoading();

	boolean isComplete();
}
