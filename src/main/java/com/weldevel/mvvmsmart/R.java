package com.weldevel.mvvmsmart;

/**
 * R generated resources
 *
 */
public final class R {
	private R() {
	}

	public static final class color {
		private color() {
		}

		public static final int white = 2131034413;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int customactivityoncrash_error_image = 2131165289;
		public static final int icon_default_picture = 2131165320;
		public static final int shape_gray_bg = 2131165447;
		public static final int icon_head_portrait = 2131165322;
	}

	public static final class id {
		private id() {
		}

		public static final int customactivityoncrash_error_activity_image = 2131230893;
		public static final int customactivityoncrash_error_activity_more_info_button = 2131230894;
		public static final int customactivityoncrash_error_activity_restart_button = 2131230895;
		/**
		 * 占位布局
		 */
		public static final int empty_ll = 2131230936;
		/**
		 * 占位图片
		 */
		public static final int placeImg = 2131231238;
		/**
		 * 占位文字
		 */
		public static final int placeText = 2131231239;

		public static final int reload = 2131231264; // 重新加载


	}

	public static final class layout {
		private layout() {
		}

		public static final int customactivityoncrash_default_error_activity = 2131427376;
		/**
		 * 占位布局
		 */
		public static final int empty_layout = 2131427395;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131623967;
		public static final int customactivityoncrash_error_activity_close_app = 2131623984;
		public static final int customactivityoncrash_error_activity_error_details = 2131623985;
		public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131623986;
		public static final int customactivityoncrash_error_activity_error_details_close = 2131623987;
		public static final int customactivityoncrash_error_activity_error_details_copied = 2131623988;
		public static final int customactivityoncrash_error_activity_error_details_copy = 2131623989;
		public static final int customactivityoncrash_error_activity_error_details_title = 2131623990;
		public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131623991;
		public static final int customactivityoncrash_error_activity_restart_app = 2131623992;

		public static final int image_desc = 2131624464;
		public static final int tip_a_page_no_data = 2131624572;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int customactivityoncrash_activity_horizontal_margin = 2131099739;
		public static final int customactivityoncrash_activity_vertical_margin = 2131099740;
		public static final int customactivityoncrash_error_activity_error_details_text_size = 2131099741;
	}

	public static final class attr {
		private attr() {
		}
		public static final int render = 2130903835;
		public static final int switchState = 2130904010;
		public static final int onCheckedChangeCommand = 2130903747;
		public static final int textChanged = 2130904067;
		public static final int beforeTextChangedCommand = 2130903145;
		public static final int afterTextChangedCommand = 2130903077;
		public static final int onTextChangedCommand = 2130903768;
		public static final int onCheckedChangedCommand = 2130903748;
		public static final int request_width = 2130903838;
		public static final int request_height = 2130903837;
		public static final int placeholderRes = 2130903798;
		public static final int onFailureCommand = 2130903751;
		public static final int onSuccessCommand = 2130903767;
		public static final int url = 2130904167;
		public static final int onLoadMoreCommand = 2130903756;
		public static final int onScrollChangeCommand = 2130903764;
		public static final int onScrollStateChangedCommand = 2130903765;
		public static final int observableList = 2130903746;
		public static final int items = 2130903526;
		public static final int adapter = 2130903076;
		public static final int itemView = 2130903525;
		public static final int itemIsEnabled = 2130903507;
		public static final int dropDownItemView = 2130903356;
		public static final int itemIds = 2130903506;
		public static final int currentView = 2130903305;
		public static final int onClickCommand = 2130903749;
		public static final int onFocusChangeCommand = 2130903752;
		public static final int onLongClickCommand = 2130903757;
		public static final int onTouchCommand = 2130903769;
		public static final int isThrottleFirst = 2130903494;
		public static final int onItemClickCommand = 2130903754;
		public static final int onPageScrollStateChangedCommand = 2130903759;
		public static final int onPageScrolledCommand = 2130903760;
		public static final int onPageSelectedCommand = 2130903761;
		public static final int pageTitles = 2130903781;
		public static final int requestFocus = 2130903836;
		public static final int layoutManager = 2130903546;
		public static final int onRefreshCommand = 2130903763;
		public static final int refreshing = 2130903830;
		public static final int resource = 2130903839;
		public static final int isVisible = 2130903495;
		public static final int onItemSelectedCommand = 2130903755;
		public static final int valueReply = 2130904172;
		public static final int dropDownResource = 2130903358;
		public static final int itemBinding = 2130903498;
		public static final int itemDatas = 2130903499;
		public static final int itemAnimator = 2130903496;
		public static final int distribute_event = 2130903336;
		public static final int lineManager = 2130903616;
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] AdapterView = {2130903076, 2130903356, 2130903506, 2130903507, 2130903525, 2130903526,
				2130903756, 2130903764, 2130903765};
		public static final int AdapterView_adapter = 0;
		public static final int AdapterView_dropDownItemView = 1;
		public static final int AdapterView_itemIds = 2;
		public static final int AdapterView_itemIsEnabled = 3;
		public static final int AdapterView_itemView = 4;
		public static final int AdapterView_items = 5;
		public static final int AdapterView_onLoadMoreCommand = 6;
		public static final int AdapterView_onScrollChangeCommand = 7;
		public static final int AdapterView_onScrollStateChangedCommand = 8;

		public static final int[] ControlDistributeLinearLayout = {2130903336};
		public static final int ControlDistributeLinearLayout_distribute_event = 0;

		public static final int[] ImageView = {2130903751, 2130903767, 2130903798, 2130903837, 2130903838, 2130904167};
		public static final int ImageView_onFailureCommand = 0;
		public static final int ImageView_onSuccessCommand = 1;
		public static final int ImageView_placeholderRes = 2;
		public static final int ImageView_request_height = 3;
		public static final int ImageView_request_width = 4;
		public static final int ImageView_url = 5;

		public static final int[] ListView = {2130903754};
		public static final int ListView_onItemClickCommand = 0;

		public static final int[] NestedScrollView = {2130903764};
		public static final int NestedScrollView_onScrollChangeCommand = 0;

		public static final int[] RadioGroup = {2130903748};
		public static final int RadioGroup_onCheckedChangedCommand = 0;

		public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130903403, 2130903404, 2130903405,
				2130903406, 2130903407, 2130903496, 2130903498, 2130903546, 2130903616, 2130903840, 2130903899,
				2130903977};
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_android_clipToPadding = 1;
		public static final int RecyclerView_android_descendantFocusability = 2;
		public static final int RecyclerView_fastScrollEnabled = 3;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
		public static final int RecyclerView_itemAnimator = 8;
		public static final int RecyclerView_itemBinding = 9;
		public static final int RecyclerView_layoutManager = 10;
		public static final int RecyclerView_lineManager = 11;
		public static final int RecyclerView_reverseLayout = 12;
		public static final int RecyclerView_spanCount = 13;
		public static final int RecyclerView_stackFromEnd = 14;

		public static final int[] ScrollView = {2130903764};
		public static final int ScrollView_onScrollChangeCommand = 0;

		public static final int[] SimpleDraweeView = {2130904167};
		public static final int SimpleDraweeView_url = 0;

		public static final int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130903358, 2130903499, 2130903755,
				2130903809, 2130903839, 2130904172};
		public static final int Spinner_android_entries = 0;
		public static final int Spinner_android_popupBackground = 1;
		public static final int Spinner_android_prompt = 2;
		public static final int Spinner_android_dropDownWidth = 3;
		public static final int Spinner_dropDownResource = 4;
		public static final int Spinner_itemDatas = 5;
		public static final int Spinner_onItemSelectedCommand = 6;
		public static final int Spinner_popupTheme = 7;
		public static final int Spinner_resource = 8;
		public static final int Spinner_valueReply = 9;

		public static final int[] SwipeRefreshLayout = {2130903763, 2130903830};
		public static final int SwipeRefreshLayout_onRefreshCommand = 0;
		public static final int SwipeRefreshLayout_refreshing = 1;

		public static final int[] Switch = {2130903747, 2130904010};
		public static final int Switch_onCheckedChangeCommand = 0;
		public static final int Switch_switchState = 1;

		public static final int[] TextView = {2130903077, 2130903145, 2130903768, 2130904067};
		public static final int TextView_afterTextChangedCommand = 0;
		public static final int TextView_beforeTextChangedCommand = 1;
		public static final int TextView_onTextChangedCommand = 2;
		public static final int TextView_textChanged = 3;

		public static final int[] View = {16842752, 16842970, 2130903305, 2130903494, 2130903749, 2130903752,
				2130903757, 2130903769, 2130903776, 2130903779, 2130904075};
		public static final int View_android_theme = 0;
		public static final int View_android_focusable = 1;
		public static final int View_currentView = 2;
		public static final int View_isThrottleFirst = 3;
		public static final int View_onClickCommand = 4;
		public static final int View_onFocusChangeCommand = 5;
		public static final int View_onLongClickCommand = 6;
		public static final int View_onTouchCommand = 7;
		public static final int View_paddingEnd = 8;
		public static final int View_paddingStart = 9;
		public static final int View_theme = 10;

		public static final int[] ViewGroup = {2130903525, 2130903746};
		public static final int ViewGroup_itemView = 0;
		public static final int ViewGroup_observableList = 1;

		public static final int[] ViewPager = {2130903076, 2130903525, 2130903526, 2130903759, 2130903760, 2130903761,
				2130903781};
		public static final int ViewPager_adapter = 0;
		public static final int ViewPager_itemView = 1;
		public static final int ViewPager_items = 2;
		public static final int ViewPager_onPageScrollStateChangedCommand = 3;
		public static final int ViewPager_onPageScrolledCommand = 4;
		public static final int ViewPager_onPageSelectedCommand = 5;
		public static final int ViewPager_pageTitles = 6;

		public static final int[] WebView = {2130903835};
		public static final int WebView_render = 0;
	}
}
