/*
 * Reads the back-button setting from AppContext, so it works only after the Application has been
 * created.
 */
package unnamed;

import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;

public class NavConfig {

	/** Whether screens show a back button in their title bar: "navBackButton" in the settings. */
	public static boolean hasBackButton() {
		return AppContext.getInstance().navBackButton;
	}
}
