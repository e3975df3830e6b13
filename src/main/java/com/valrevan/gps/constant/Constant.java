/*
 * Holds the app's shared codes as nested interfaces. Each interface groups the int or String
 * values for one concern: map and layer choices, screen and operation tags, server result codes,
 * user and card kinds, SharedPreferences keys, and intent extra keys. Every field is implicitly
 * public static final. The int and String literals are compile-time constants, so the compiler
 * copies them into each class that reads them, and a changed value only reaches those classes once
 * they are rebuilt. DIR is the one group computed at run time. The same number recurs across
 * groups, so a value means something only together with its group's name.
 */
package com.valrevan.gps.constant;

import android.os.Environment;

/**
 * 常量池
 */
public interface Constant {

    /**
     * SharedPreferences相关常量
     */
    interface SpConstant {

        /**
         * A fixed true flag. It is a separate field from SpKey.GOOGLE_MAP_AVAILABLE, which shares
         * the simple name but is only a key string, so the two must always be qualified by their
         * group.
         */
        boolean GOOGLE_MAP_AVAILABLE = true;
    }

    /**
     * Layer codes start at 1. Their numbering does not line up with MapType or
     * MapTypeRequestParam, so one group's value cannot stand in for another's.
     */
    interface MapLayerType {
        int MAP_TYPE_NORMAL = 1;
        int MAP_TYPE_SATELLITE = 2;
    }

    /**
     * The codes cover 100 to 115 with no gaps. BAR_CODE_STATISTIC is 103 although it is declared
     * after ACC_STATISTIC at 104, so declaration order is not value order.
     */
    interface GeoKeyBusinessType {
        //业务类型
        int LOGIN = 100;
        int STAY_DETAIL = 101;
        int OVERSPEED_DETAIL = 102;
        int ACC_STATISTIC = 104;
        int BAR_CODE_STATISTIC = 103;
        int FENCE_MANAGE = 105;
        int ALARM_LIST = 106;
        int ALARM_MAP = 107;
        int TRACK_PLAYBACK = 108;
        int MONITOR = 109;
        int FOLLOW = 110;
        int PLAYBACK_POINT = 111;
        int OIL_STATISTIC = 112;
        int VOLTAGE_STATISTIC = 113;
        int TRIP_RECORD = 114;
        int CAR_DETAIL = 115;
    }

    interface FullScreenChartType {
        int TAG_ALARM_OVERVIEW_STATISTICS = 1;
        int TAG_ALARM_OVERVIEW_TYPE = 2;
        int TAG_RUN_OVERVIEW_MILEAGE_STATISTICS = 3;
        int TAG_RUN_OVERVIEW_PARKING_OVER_SPEEDING = 4;
    }

    interface DeviceMoreInfoOperation {
        int TAG_MORE_COMMAND = 1;
        int TAG_MORE_FENCE = 2;
        int TAG_MORE_STATISTICS = 3;
        int TAG_MILEAGE_MAINTENANCE = 4;
    }

    interface UpdateCustomerInfoType {
        int TYPE_NAME = 1;
        int TYPE_CONTACT = 2;
        int TYPE_CONTACT_NUMBER = 3;
        int TYPE_EMAIL = 4;
        int TYPE_ADDRESS = 5;
        int TYPE_REMARK = 6;
    }

    /**
     * Values are seconds, as the names read: 60 * 3 gives 180. NOT_AUTO_REFRESH is -1, below every
     * interval, so it can be tested apart from them before a value is used as a period.
     */
    interface RefreshDuration {
        int REFRESH_10_SEC = 10;
        int REFRESH_30_SEC = 30;
        int REFRESH_1_MIN = 60;
        int REFRESH_3_MIN = 60 * 3;
        int NOT_AUTO_REFRESH = -1;
    }

    /**
     * Runs 0 to 9 without gaps. DataStatisticsType reuses 0 to 8 with other meanings: 2 is
     * MILEAGE_STATISTICS here but TYPE_STAYING there.
     */
    interface StatisticsType {
        int RUN_OVERVIEW = 0;
        int ALARM_OVERVIEW = 1;
        int MILEAGE_STATISTICS = 2;
        int OVER_SPEEDING_STATISTICS = 3;
        int PARKING_STATISTICS = 4;
        int ACC_STATISTICS = 5;
        int OIL_STATISTICS = 6;
        int TEMP_STATISTICS = 7;
        int VOLTAGE_STATISTICS = 8;
        int BARCORD_STATISTICS = 9;
    }

    interface MoreFeaturesOperation {
        int ELECTRIC_FENCE = 0;
        int POI = 1;
        int HELP_AND_FEEDBACK = 2;
        int APP_SHARED = 3;
    }



    interface CustomerManagementOperation {
        int ADD_CUSTOMER = 0;
        int TRANSFER_CUSTOMER = 1;
        int RESET_PWD = 2;
        int MODIFY_PWD = 3;
    }

    interface DeviceManagementOperation {
        int IMPORT_DEVICE = 0;
        int RENEW_DEVICE = 1;
        int TRANSFER_DEVICE = 2;
        int SALE_DEVICE = 3;
    }

    /**
     * Numbering starts at 2, so 0 and 1 match no inform type in this group.
     */
    interface PlatformInformType {
        int TYPE_CUSTOM_REMINDER = 2;       //自定义提醒
        int TYPE_MAINTENANCE_REMIND = 3;    //设备保养提醒
        int TYPE_RENEWAL_NOTICE = 4;        //设备续费提醒
        int TYPE_EXPIRATION_REMINDER = 5;   //账号到期提醒
        int TYPE_FEEDBACK = 6;              //意见反馈
    }

    //地图设置点击
    interface MapSettingSwitchType {
        int ROAD_CONDITIONS = 1;   //路况获取
        int POI = 2;               //是否打开POI
        int DEVICE_NAME = 3;       //是否显示设备名称
        int CLUSTER = 4;           //是否打开聚类模式
        int PLATE_NUMBER = 5;      //是否显示车牌号码
    }

    /**
     * Request codes are 0 to 3 and then 6, leaving 4 and 5 unused. The same map names carry other
     * numbers in MapType (GAUD is 6 here and 2 there), so convert between the groups by name,
     * never by value.
     */
    interface MapTypeRequestParam {
        int REQUEST_ORIGINAL = 0;   //原生
        int REQUEST_BAIDU = 1;      //百度（墨卡托）
        int REQUEST_GOOGLE = 2;     //谷歌卫星
        int REQUEST_BING = 3;     //必应卫星
        int REQUEST_GAUD = 6;     //高德
    }

    /**
     * Typed long, unlike every other code here, so it fits a long id without a cast, and an int
     * compared with it is widened first.
     */
    interface UserPreferenceId {
        long CLUSTER_STATUS = 56;   //是否打开聚类
    }

    /**
     * Covers 1 to 8 with no gaps; the first six do not share meanings with UpdateCustomerInfoType.
     */
    interface UpdateDeviceInfoType {
        int TYPE_DEVICE_LOGO = 1;            //设备Logo
        int TYPE_DEVICE_NAME = 2;            //设备名称
        int TYPE_DEVICE_SIM_NO = 3;          //设备SIM卡号
        int TYPE_DEVICE_CAR_NO = 4;          //车牌号码
        int TYPE_DEVICE_LINKMAN = 5;         //联系人
        int TYPE_DEVICE_LINKMAN_TEL = 6;     //联系人电话
        int TYPE_DEVICE_REMARKS = 7;         //设备备注
        int TYPE_DEVICE_DEALER_REMARKS = 8;  //经销商备注
    }

    interface OpenDrawerLayoutType {
        int TYPE_OPEN_LAYER = 1;
        int TYPE_OPEN_GROUP = 2;
    }

    interface MonitorCarInfoTag {
        int TAG_POSITION = 1;
        int TAG_ACC = 2;
        int TAG_POWER = 3;
        int TAG_VOLTAGE = 4;
        int TAG_OIL = 5;
        int TAG_TEMPERA = 6;
        int TAG_RESISTANCE = 7;
        int TAG_HUMIDITY = 8;
        int TAG_TOTAL_MILEAGE = 9;
        int TAG_TODAY_MILEAGE = 10;
    }

    /**
     * A String tag, so compare it with equals rather than ==.
     */
    interface SearchCarOrigin {
        String TAG_TO_MONITOR = "gotoMonitor";
    }

    //查询页数
    interface queryRowCount {
        int COUNT_20 = 20;
    }

    interface ShareType {
        int TYPE_WECHAT = 0;   //微信
        int TYPE_QQ = 1;       //QQ
        int TYPE_WHATSAPP = 2; //WhatsApp
        int TYPE_LINK = 3;    //复制链接
    }

    /**
     * TAG_TILE_REPLAY holds "tag_tile_track", text that differs from its own name, so search
     * usages by constant name, not by the string.
     */
    interface OpenContactDeviceTag {
        String TAG_TILE_TRACK_GOOGLE = "tag_tile_track_google";
        String TAG_TILE_REPLAY = "tag_tile_track";
        String TAG_BAIDU_REPLAY = "tag_baidu_replay";
        String TAG_BAIDU_TRACK = "tag_baidu_track";
        String TAG_ALARM_OVERVIEW_DETAIL = "alarm_overview_detail";
        String TAG_OIL_STATISTICS = "tag_oil_statistics";
    }

    /**
     * No two tags repeat, so a receiver can tell which screen opened the tree with equals. Two
     * values are class-style names and the rest are snake case.
     */
    interface OpenChildTreeTag {
        //标签
        String TAG_LIST_FRAGMENT = "ListFragment";

        String TAG_CONTACT_DEVICE_ACTIVITY = "ContactDeviceActivity";

        String TAG_RUN_OVERVIEW = "run_overview";

        String TAG_AlARM_OVERVIEW = "alarm_overview";

        String TAG_TRANSFER_IMPORT_POINT = "transfer_import_point";

        String TAG_TRANSFER_RENEWAL_POINT = "transfer_renewal_point";

        String TAG_TRANSFER_CUSTOMER = "transfer_customer";

        String TAG_TRANSFER_TARGET = "transfer_target";

        String TAG_DEVICE_BATCH_SALES = "device_batch_sales";

        String TAG_ASSET_TRANSFER = "asset_transfer";

        String TAG_MONITOR_PAGE = "monitor_page";

        String TAG_VOLTAGE_STATISTICS = "voltage_statistics";

        String TAG_DEVICE_BATCH_TRANSFER = "device_batch_transfer";

        String TAG_ADD_CUSTOMER = "add_customer";

        String TAG_DEVICE_IMPORT = "device_import";


    }

    interface DeviceEventType {
        int TYPE_TRANSFER = 1;
        int TYPE_IMPORT = 2;
        int TYPE_SALE = 3;
        int TYPE_RENEW = 4;
    }

    interface TransferCustomer {
        int TYPE_CUSTOMER = 1;
        int TYPE_TARGET_CUSTOMER = 2;
    }

    /**
     * TYPE_ALL is -1, outside the 0 and 1 used by the two single kinds, so it never collides with
     * either.
     */
    interface PaymentType {
        int TYPE_ALL = -1;
        int TYPE_EXPEND = 0;
        int TYPE_INCOME = 1;
    }

    /**
     * Codes 1 to 5 have the same meanings as UpdateCustomerInfoType, but 6 differs: it is
     * TYPE_WX_NICKNAME here and TYPE_REMARK there.
     */
    interface UpdateUserType {
        int TYPE_NAME = 1;
        int TYPE_CONTACT = 2;
        int TYPE_CONTACT_NUMBER = 3;
        int TYPE_EMAIL = 4;
        int TYPE_ADDRESS = 5;
        int TYPE_WX_NICKNAME = 6;
    }

    interface DataStatisticsType {
        int TYPE_MILEAGE = 0;
        int TYPE_SPEEDING = 1;
        int TYPE_STAYING = 2;
        int TYPE_ACC = 3;
        int TYPE_OIL_QUANTITY = 4;
        int TYPE_TEMPERATURE = 5;
        int TYPE_VOLTAGE = 6;
        int TYPE_BAR_CODE = 7;
        int TYPE_ALARM = 8;
    }

    /**
     * Numbering skips 4 to 6, so TYPE_SEVEN holds 7 right after TYPE_THREE at 3.
     */
    interface FeedbackType {
        int TYPE_ZERO = 0;   //管理
        int TYPE_ONE = 1;    //技术
        int TYPE_TWO = 2;    //售后
        int TYPE_THREE = 3;  //设备
        int TYPE_SEVEN = 7;  //其它
    }

    interface AreaLevelType {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
    }

    //声音发送端
    interface VoiceSender {
        int DEVICE = 1;        //设备
        int USER = 2;         //用户
    }

    /**
     * Values 1 to 3 tell a receiver the source of an area-code result. 3 is the case that goes
     * from the activity to both targets.
     */
    interface AreaCodeEventType {
        int TYPE_FROM_ACTIVITY = 1;     //从Activity传递结果
        int TYPE_FROM_POP = 2;          //从PopupView传递结果
        int TYPE_FORM_ACTIVITY_TO_BOTH = 3;  //从activity传递到Pop和恢复动画
    }

    //模式
    interface VoiceCommandType {
        int MUNUAL = 0;         //手动录音
        int AUTO_ON = 1;        //自动录音（常开）
        int AUTO_OFF = 2;       //自动录音（常闭）
    }

    /**
     * Digits kept as Strings, so "1" here never equals the int 1 of other groups; compare with
     * equals.
     */
    interface WithoutGPRSAlarmType {
        String SMS = "1";        //短信
        String PHONE = "2";      //电话
        String SMS_PHONE = "3";  //短信+电话
    }

    interface VirtualPermissions {
        int DeviceInformation = 0;         //设备信息
        int EquipmentSalesTransfer = 1;    //设备销售/续费/异动
        int CustomerManagement = 2;        //客户管理
        int FenceSetting = 3;              //设置围栏
        int AlarmMessage = 4;              //设置报警信息
        int IssueInstructions = 5;         //下发指令
        int ChangePassword = 6;            //修改密码
        int ViewOnlyMonitoring = 7;       //仅限查看设备是否开启监控和所在位置
    }

    /**
     * Each value is a comma-joined pair held as a String, so compare the whole text with equals
     * and do not parse it as a number.
     */
    interface S106AlarmType {
        String SMS_GPRS = "1,0";
        String GPRS = "0,0";
        String SMS_PHONE = "0,1";
        String GPRS_SMS_PHONE = "1,1";
    }

    /**
     * The order of values does not follow declaration order. GPRS_SMS_PHONE is "2" and SMS_PHONE
     * is "3", and both differ from the same names in S106AlarmType.
     */
    interface VibrationAlarmType {
        String SMS_GPRS = "1";        //GPRS+短信
        String GPRS = "0";            //GPRS
        String SMS_PHONE = "3";      //短信+电话
        String GPRS_SMS_PHONE = "2"; //GPRS+短信+电话
    }

    interface FenceEnterType {
        int SingleDeviceCreate = 1;   //设备单独创建
        int SingleDeviceEditor = 2;   //单独设备修改
        int SingleAccountCreate = 3;  //账号单独创建
        int SingleAccountEditor = 4;  //账号单独修改
    }

    //版本类型
    interface AppType {
        int LJDW = 1;
        int S3MZ = 3;
    }

    /**
     * The digit in each name is not its value: POINTTYPE3 holds 1 and POINTTYPE1 holds 2.
     */
    interface PoiIconType {
        int POINTTYPE1 = 2;  //速度改变
        int POINTTYPE2 = 3;  //报警
        int POINTTYPE3 = 1;  //圆
        int POINTTYPE4 = 4;  //拍照点
    }

    //围栏用户类型
    interface FenceUserType {
        /**
         * ALL is -1, below both single fence kinds, so it can be checked apart from 0 and 1.
         */
        int BICYCLEFENCE = 0;   //水滴
        int FLEETFENCE = 1;     //车队
        int ALL = -1;     //所有
    }


    interface ReportType {
        int PERSONALDEVICEREPORT = 1;     //个人设备
        int ALLDEVICEREPORT = 2;         //所有设备
    }

    interface  OPEARATIONACC{
        int ACC_ON = 1;                  //acc打开
        int ACC_OFF = 0;                 //acc关闭
    }

    /**
     * SUCESSFUL is the only positive code, and it equals NetworkProtocol.SUCCEED (1); every other
     * entry is negative. No two codes repeat, so a switch can give each its own case.
     */
    interface PlatformErrorCode {
        int CODE_HAS_DEVICE = -10023;  //设备未全部处理完
        int IMEINUMBERALREADYEXISTS = -20008;  //该设备已经存在,请联系您原来的经销商做异动或者次年续费操作
        int CUSTOMERNAMEBLAN = -10008;  //客户名字不能为空

        int SUCESSFUL = 1;             //请求成功
        int CODE_HAS_CHILD = -10017;   //下属组下有成员，不能添加到当前上属组中
        int INSUFFICIENTCARD = -10013;  //设备卡不足
        int LOGINNITBLANK = -10001;   //账号不能为空
        int LIFTTIMECANNOTRENEWLAGAIN = -10082;
        int CODE_TRANSFER_FAILED = -3005;              //转移异常 -3005
        int IMEIEXIT = -10027;      //该设备已经被销售过了
        int DONOTREPEATSALES = -10024;   //不能重复销售
        int USERNAMEALREADYEXISTS = -10005;   //该用户名已经存在

        int INSUFFICIENTNUMBEROFIMPORTPOINTS = -10018;//余量不足
        //Cannot operating normal user!
        int CODE_CANNOT_OPERATING_NORMAL_USER = -134;
        int DeviceTypeNotExist = -20012;

    }

    /**
     * Same values as RenewalUserType (0 and 1). CardType numbers its matching kinds differently,
     * with YEARCARD at 3 and LIFETIMECARD at 4.
     */
    interface TransferRenewalUserType {
        int YEARCARD = 0;   //年卡
        int LIFETIMECARD = 1;      //终身卡
    }
    interface TransferImportUserType {
        int ORDINARYIMPORT = 0;   //普通的导入
        int LIFETIMEIMPORT = 1;   //直充
    }

    interface RenewalUserType {
        int YEARCARD = 0;   //年卡
        int LIFETIMECARD = 1;      //终身卡
    }

    //Activity类型标识
    interface ActivityType {
        int CONTACTDEVICEACTIVITY = 1;//ContactDeviceActivity
        int BATCHSELECTLISTACTIVITY = 2;//BatchSelectListActivity
        int MAINACTIVITY = 3;//MainActivity
        int BATCHRENWALACTIVITY = 4;//BatchRenwalActivity
        int BATCHSALESACTIVITY = 5;//BatchSalesActivity
        int BATCHTRANSFERACTIVITY = 6;//BatchTransferActivity
        int IMPORTUSERACTIVITY = 7;//ImportUserActivity
        int TRACKACTIVITYBASEMAP = 8; //TrackActivityBaseMap
        int HISTORYACTIVITYBASEMAP = 9;//HistoryActivityBaseMap
        int INFOACTIVITY = 10; //InfoActivity
        int SETTINGCARACTIVITY = 11; //SettingCarActivity
    }
    interface UserType {
        int ADMINISTRATOR = 0;//管理员
        int AGENT = 1;         //代理商
        int GENERALUSERS = 2;  //普通用户
        int Logisticsuser = 3; //物流用户
        int RENTALUSER = 4;    //租赁用户
        int VEHICLEUSER = 5;   //车企用户
        int WINDCONTROLUSER = 6;  //风控用户
        int AUTO_FINANCE_USER = 7;  //汽车金融用户
        int C_CLIENT_USER = 8;        //C端用户
        int C_PHONE_USER = 9;        //C端手机用户
    }

    interface OperaType {
        int NEWGENERATION = 1;  //新生
        int CONSUMPTION = 2;    //消耗
        int TRANSFER = 3;       //转移
    }

    /**
     * Values 1 to 4 are declared out of order. Their numbers do not match the 0 and 1 used by the
     * renewal and import user types.
     */
    interface CardType {
        int LIFETIMECARD = 4;//终身卡
        int ORDINARYIMPORT = 1;  //普通导入
        int LIFETIMEIMPORT = 2;  //终身导入
        int YEARCARD = 3;        //年卡
    }

    /**
     * String codes M1 to M7. The same maps carry other ints in geoMapType (BAIDUMAP is "M1" here
     * and 3 there), so the groups do not convert by position.
     */
    interface cacheMapType {
        String BAIDUMAP = "M1";  //百度
        String GOOLEMAP = "M2";  //谷歌
        String PICKPOINTMAP = "M3";//拾取点地图
        String OTHERMAP = "M4";    //其他
        String TENENTMAP = "M5";   //腾讯地图
        String MAPBOX = "M6";     //MapBox
        String CACHE = "M7";     //缓存
    }

    /**
     * VERSION and CLIENTTYPE share values with map entries (4 with OTHERMAP, 1 with TENENTMAP), so
     * a lookup by value alone cannot tell them apart.
     */
    interface geoMapType {
        int VERSION = 4;
        int CLIENTTYPE = 1;    //客户端类型
        int BAIDUMAP = 3;//百度
        int GOOLEMAP = 2;           //谷歌
        int TENENTMAP = 1;          //腾讯
        int OTHERMAP = 4;           //其他
        int PICKPOINTMAP = 5;       //拾取点地图
        int MAPBOX = 6;             //Mapbox
    }

    //账户名和密码
    interface TestAccount {
        String ACCOUNT = "test01";
        String PASSWORD = "<TEST_ACCOUNT_PASSWORD>";
    }

    /**
     * These strings are the stored preference names. Changing one leaves data saved under the old
     * name unread, and two entries with equal text would read and write the same entry.
     */
    interface SpKey {
        String GEO_KEY_MAP_TYPE= "geo_key_map_type";
        String MAP_TYPE = "SP_MAP_TYPE";
        String POI_LIST = "SP_POI_LIST";
        String MONITOR_REFRESH_DURATION = "SP_MONITOR_REFRESH_DURATION";
        String TRACK_REFRESH_DURATION = "SP_TRACK_REFRESH_DURATION";
        String MY_LAST_POSITION = "SP_MY_LAST_POSITION";
        String DEFAULT_FENCE_RADIUS = "SP_DEFAULT_FENCE_RADIUS";
        String GOOGLE_MAP_AVAILABLE = "google_map_available";
        String FENCE_CAHCE_EXTRA = "fence_cache_extra";
        String USER_CACHE_EXTRA = "user_CACHE_extra";
        String CLUSTER_STATUS = "cluster_status";
        String SHOW_PLATE_NUMBER_SETTING = "show_plate_number_setting"; //地图设置-显示车牌号码
        String SHOW_DEVICE_ALL_MESSAGE = "show_device_all_message"; //显示设备所有信息
        String SHOW_DEVICE_NAME_SETTING = "show_device_name_setting"; //地图设置-显示设备名称
        String MAP_LAYER_TYPE = "map_layer_type";       //地图类型
        String SORT_ORDER_TYPE = "sort_order_type";       //排序类型
        String ROAD_CONDITION_SETTING = "road_condition_setting"; //是否打开路况信息
        String FILTER_TYPE = "filterType";   //过滤类型
        String MY_POI_SETTING = "my_poi_setting";   //Poi设置
        String GUIDE_USER_LIST="guide_user_list";//用户列表指引
        String GUIDE_DEVICE_LIST="guide_device_list";//设备列表指引
        String GUIDE_CLICK_EXPAND="guide_click_expand";
         String LANGUAGE = "language";
        String GUIDE_MAP_SETTING="guide_map_setting";
        String GUIDE_REPLAY_SETTING="guide_replay_setting";
        String LOCATION_TYPE="lacationType";
        String GUIDE_MORE_INFO="guide_more_info";
        String Monitor_Search_History="monitor_search_history";
        String REPLAY_MODE="replayMode";
        String REPLAY_BOTTOM_EXPAND="replayBottomExpand";
        String GUIDE_PAGER_STATISTIC = "guide_pager_statistic";
        String GUIDE_SIDE_BAR="guide_side_bar";
        String DENIED_EXTERNAL_STORAGE="denied_external_storage";
        String DENIED_LOCATION="denied_location";
        String DENIED_LOCATION_PERMISSION="denied_location_permission";
        String Privacy_Service = "privacy_service";
        String RECORDING_TERMS="recording_terms";
        String STOP_LOGO="stopLogo";
        String USER_LOG_CACHE="user_alarm_cache";
        String GUIDE_MORE_OPERATION="guide_more_operation";
        String GUIDE_CUSTOMER_SERVICE="guide_customer_service";
        String USER_PERMISSION ="user_permission";
    }
    //传递字段
    interface Extra {
        /**
         * Mixes String extra keys with int marker type codes in one group. Keys are
         * case-sensitive, so "TEL" and "LATLNG" must be matched exactly.
         */
        String DEVICE = "device";
        String SEARCH_DEVICE = "search_device";
        String RECORD = "record";
        String FENCE = "geo_id";
        String REMARK = "remark";
        String NAME = "name";
        String TEL = "TEL";
        String LATLNG = "LATLNG";
        String ADDRESS = "address";
        String SINGLE_CAR_FENCE = "single_car";
        String CAR_ID = "carId";
        String CREATE_FENCE = "create_fence";
        String Dealer = "123";
        String Dealer_Device="dealer_device";
        String Dealer_Customer="dealer_customer";
        String Deavice_Fragment = "fragment_type";
        String FENCE_PROVINCE = "fence_division_province";
        String FENCE_CITY = "fence_division_city";
        String FENCE_DISTRICT = "fence_division_district";
        String POINT_PLACE = "pointPlace";
        String PLACE_GROUP_ID = "placeGroupId";
        String OPEN_DETAIL_PLACE = "openDetailPlace";
        String EDIT_POINT_PLACE = "edit_poi";
        String STATUS = "status";

        /**
         * Marker type codes run 1 to 11 with no gaps and are ints, unlike the String keys around
         * them.
         */
        int STAY_MARKER_TYPE = 1;
        int STAY_MARKER_INFO_TYPE = 2;
        int END_MARKER_TYPE = 3;
        int START_MARKER_TYPE = 4;
        int START_MARKER_INFO_TYPE = 5;
        int END_MARKER_INFO_TYPE = 6;
        int DEVICE_MARKER_INFO_TYPE = 7;
        int DEVICE_MARKER_TYPE = 8;
        int DEVICE_MARKER_MONITOR_TYPE = 9;
        int DEVICE_MARKER_NNAME_TYPE = 10;
        int LOC_MARKER_TYPE = 11;
        String MARKER_INFO = "marker_info";
        String STAY_MARKER_LAST = "stay_marker_last";
        String AUTO_RECORD_VOICE_DATA = "auto_voice_data";
        String MARKER_NAME = "marker_name";
        String MARKER_TIME = "marker_time";
        String MARKER_LOCATION = "marker_location";
        String OPEN_BATCH_DEVICE_RENEW = "open_batch_device_renew";
        String STOP_MARK_INFP = "stop_mark_info";
        String STOP_MARK_CARID = "stop_mark_carId";
        String STOP_MARK_CARID_FORE = "stop_mark_carId_fore";
        String STOP_MARK_CARID_LAST = "stop_mark_carId_last";
        String MARKER_TYPE="markerType";
        String STOP_MARK_CARID_START_TIEM = "stop_mark_carId_start_time";
        String SIMNO = "sim_No";
        String CARD_IDS = "card_ids";
        String MACHINE_TYPE="machineType";
        String ALERT_TYPE= "ALERT_TYPE";
        String CAR_NAME = "car_name";
        String CAR_NO = "car_no";
        String START_TIME = "start_time";
        String END_TIME = "end_time";
        String VOLTAGE_ANALYSIS_SPECIFIED = "specified_device";
    }
    //操作常量
    interface Action {
        /**
         * An action string, compared by content when the quit action is matched.
         */
        String QUIT = "ACTION_QUIT";
    }

    //树排序
    interface SORT {
        String DEFAULT = "";
        String LETTER = "1";
    }

    //app路径
    interface DIR {
        /**
         * Not a compile-time constant. The call runs once, when DIR is first used, and the result
         * stays fixed for the process. The trailing slash lets other paths append a folder
         * directly.
         */
        String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/immidate/";
        /**
         * Joins the root and a subfolder, giving ROOT_PATH followed by "update/", again ending
         * with a slash.
         */
        String UPDATE = ROOT_PATH + "update/";
    }

    //当前显示的tab
    interface CurrentTab {
        /**
         * Tab indices are declared out of order: LIST 0, MONITOR 1, ME 2, MSG 3, MONITOR_GOOGLE 4.
         */
        int LIST = 0;
        int MONITOR_GOOGLE = 4;
        int MONITOR = 1;
        int MSG = 3;
        int ME = 2;
    }

    //服务器返回状态
    interface NetworkProtocol {
        /**
         * SUCCEED and FAILED are 1 and 0, and the error codes are negative. CarNotExist and the
         * password codes fall in the same ranges as PlatformErrorCode.
         */
        int SUCCEED = 1;
        int FAILED = 0;
        int CarNotExist = -20002;  //车不存在
        int Timed_Out = -1000;
        int OldPassWordWrong = -10012;  //旧密码错误
        int AccountOrPasswordError = -10003; //账户或密码错误
        int TOKEN_INVALID = -1002;
    }

    //使用的地图
    interface MapType {
        /**
         * Values 0 to 4 without gaps. GOOGLE_NATIVE is 4 although it is declared before BING at 3.
         */
        int GOOGLE = 0;
        int BAIDU = 1;
        int GAUD = 2;
        int GOOGLE_NATIVE = 4;
        int BING = 3;
    }

    //围栏类型
    interface FenceType {
        /**
         * Fence shapes 0 to 2. DIVISION is the area-division kind, which pairs with the
         * FENCE_PROVINCE, FENCE_CITY and FENCE_DISTRICT extras.
         */
        int CIRCLE = 0;
        int POLY = 1;
        int DIVISION = 2;
    }

    //服务到期时间类型
    interface ServiceType {
        int UN_EXPIRE = 0;
        int EXPIRE = 1;
        int BUFFER = 2;
    }

    //各版本应用的包名
    interface PackageType {
        /**
         * Justrack and Justrack_EVO hold the same string, so comparing against a package name
         * matches both entries.
         */
        String LJDW = "com.valrevan.immediateposition";
        String Justrack = "com.valrevan.whatsgpstojustrack";
        String Justrack_EVO = "com.valrevan.whatsgpstojustrack";
        String WHATSGPS = "com.valrevan.gljdw";
    }
}
