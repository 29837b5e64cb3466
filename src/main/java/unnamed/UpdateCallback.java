/*
 * UpdateChecker reports either action 0 or a toast text, and passes toastType 0 in every case.
 */
package unnamed;

/**
 * Receives the outcome of an UpdateChecker's check, on the main thread.
 */
public interface UpdateCallback {

	/** Action 0: a newer version is there; UpdateChecker.getVersionInfo() gives it. */
	void onUpdateAction(int action);

	void showToast(String info, int toastType);
}
