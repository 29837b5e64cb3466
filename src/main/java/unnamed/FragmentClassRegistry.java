/*
 * Maps a numeric id to a class by its fully qualified name and loads that class through
 * reflection. fragmentClassNames is a fixed table in which each position is an id;
 * loadFragmentClass reads that position and resolves the name with Class.forName, and the caller
 * decides what to do with the returned class. The three int arrays are empty and are not read by
 * the code here. Because ids are positions, inserting, removing or reordering an entry shifts
 * every id after it.
 */
package unnamed;

/**
 * Every member is static and every field is public and non-final, so the tables are shared across
 * the process and a reassignment anywhere changes what every later lookup sees.
 */
public class FragmentClassRegistry {
	/**
	 * Zero-length array, so any index into it throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] reservedIdsA = new int[] {};

	/**
	 * Also zero-length, like reservedIdsA.
	 */
	public static int[] reservedIdsB = new int[] {};

	public static int[] reservedIdsC = new int[] {};

	/**
	 * The table holds 83 names, so valid ids run from 0 to 82: for example, 0 is
	 * IndexShopFragment, 5 is IndexShopFragment_5 and 82 is HomeNFragment. Several families come
	 * in runs of six, a base name followed by _1 to _5. Names are not unique: DealSupplyFragment
	 * sits at both 29 and 39, so either id loads the same class. Entry 32 is the zxing
	 * CaptureActivity and entries 33 and 35 are named as activities, so this table alone does not
	 * guarantee that the returned class is a Fragment.
	 */
	public static String[] fragmentClassNames = new String[] { "com.zx.zhongguohuazhuangpinwang2016022900002.library.shop.IndexShopFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shop.IndexShopFragment_1",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shop.IndexShopFragment_2",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shop.IndexShopFragment_3",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shop.IndexShopFragment_4",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shop.IndexShopFragment_5",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.enterprise.EnterpriseFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.user.IndexUserFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.news.IndexNewsFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.news.IndexNewsFragment_1",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.news.IndexNewsFragment_2",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.news.IndexNewsFragment_3",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.news.IndexNewsFragment_4",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.news.IndexNewsFragment_5",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopviewpagerstyle.IndexShopCFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopviewpagerstyle.IndexShopCFragment_1",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopviewpagerstyle.IndexShopCFragment_2",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopviewpagerstyle.IndexShopCFragment_3",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopviewpagerstyle.IndexShopCFragment_4",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopviewpagerstyle.IndexShopCFragment_5",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.unnomalliststyle.IndexShopDFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.unnomalliststyle.IndexShopDFragment_1",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.unnomalliststyle.IndexShopDFragment_2",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.unnomalliststyle.IndexShopDFragment_3",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.unnomalliststyle.IndexShopDFragment_4",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.unnomalliststyle.IndexShopDFragment_5",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.enterprise.EnterpriseCompanyFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealSupplyFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreShakeFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreSearchFragment",
			"com.google.zxing.CaptureActivity",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreNearbyActivity",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreHelpFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreAgentActivity",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.department.DepartmentFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.imagecollection.ImageCollectionFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.imgtextcollection.ImgTextCollectionFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealSupplyFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealBuyFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.myposition.MyPositionFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.joinus.JoinUsFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.enterpriseculture.EnterpriseCultureFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.officalwebsite.OfficalWebsiteFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.officalwebsite.OfficalWebsiteFragment_1",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.officalwebsite.OfficalWebsiteFragment_2",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.officalwebsite.OfficalWebsiteFragment_3",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.officalwebsite.OfficalWebsiteFragment_4",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.officalwebsite.OfficalWebsiteFragment_5",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.dail.DailFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreContactUsFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.weather.WeatherFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopmodulecstyle.IndexShopBFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopmodulecstyle.IndexShopBFragment_1",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopmodulecstyle.IndexShopBFragment_2",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopmodulecstyle.IndexShopBFragment_3",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopmodulecstyle.IndexShopBFragment_4",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.shopmodulecstyle.IndexShopBFragment_5",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.video.VideoFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.cart.CartFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.vote.VoteFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.BBSHomeFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.classify.ModuleClassifyFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.AptitudesFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.groupbuy.GroupBuyFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.chat.RongChatListFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.album.AlbumFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.base.model.kuaidi.KuaidiFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeAFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeBFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeCFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeDFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeEFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeFFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeGFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeHFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeIFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeJFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeKFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeLFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeMFragment",
			"com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeNFragment" };

	/**
	 * Returns a raw Class, or null when the name cannot be found on the classpath, so callers must
	 * check for null. An id below 0 or above 82 is not guarded and throws
	 * ArrayIndexOutOfBoundsException out of this method.
	 */
	public static Class loadFragmentClass(int id) {
		// Starts as null so the failure path falls through to the return with nothing loaded.
		Class fragmentClass = null;
		try {
			// One-argument Class.forName uses the caller's class loader and initializes the class,
			// running its static initializers on first load. Errors thrown during that
			// initialization are not ClassNotFoundException, so they propagate out of this method.
			fragmentClass = Class.forName(fragmentClassNames[id]);
		} catch (ClassNotFoundException e) {
			// The stack trace is the only report of a missing class; the caller receives just
			// null, with no id or name.
			e.printStackTrace();
		}
		return fragmentClass;
	}
}
