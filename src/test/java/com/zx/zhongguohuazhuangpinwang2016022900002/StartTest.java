/*
 * Launches the app with the local server running and checks every visible label on the first
 * screen, printing them for whoever reads the run.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import appserver.AppServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the launcher's screen, with the app server stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsTheMoreScreen() throws Exception {
		AppServer server = AppTestSupport.startServer(4);
		try {
			Activity activity = AppTestSupport.launch();
			List<String> texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
			System.out.println("Screen: " + activity.getClass().getSimpleName());
			texts.forEach(System.out::println);
			// The order follows the depth-first walk in visibleTexts, so reordering the layout
			// changes this list even when the same labels show.
			assertEquals(Arrays.asList("更多", "扫一扫", "摇一摇", "附近", "搜索", "检查更新", "联系我们", "代理加盟", "帮助", "当前版本：1.2.0"), texts);
		} finally {
			server.stop();
		}
	}
}
