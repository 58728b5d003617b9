/*
 * Builds one process-wide SensorsTracker that turns app calls into analytics events sent through
 * SensorsDataAPI. createInstance starts the SDK and registers common super properties through
 * SensorsTrackerImpl.init. It then stores either that implementation or a SensorsTrackerWrapper
 * that catches and prints exceptions, and getSensorsTracker returns whichever was stored. Each
 * track method fills a JSONObject with "$is_first_time", the caller's HdContextProperties for its
 * HdEvent and the usable fields of its bean, then hands it to the SDK. Activation, order and
 * payment calls may also send an OCPC request through SensorsAdAction, and launch, activation,
 * payment and login feed user profiles through SensorsProfileAction. State shared across calls
 * lives in the implementation's fields (oaid, store value, ads flags, last logged-in user), so
 * trackOAID and trackActivity shape what later order and payment calls send.
 */
package com.solnero.sensors;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solnero.sensors.action.SensorsAdAction;
import com.solnero.sensors.action.SensorsProfileAction;
import com.solnero.sensors.bean.CommonAttribute;
import com.solnero.sensors.bean.HdCashier;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdEvent;
import com.solnero.sensors.bean.HdEventRefund;
import com.solnero.sensors.bean.HdEventRenew;
import com.solnero.sensors.bean.HdEventUnsubs;
import com.solnero.sensors.bean.HdFile;
import com.solnero.sensors.bean.HdLoginResult;
import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.bean.HdNotifyPlatform;
import com.solnero.sensors.bean.HdOrder;
import com.solnero.sensors.bean.HdPayment;
import com.solnero.sensors.bean.HdPaymentResult;
import com.solnero.sensors.bean.HdShare;
import com.solnero.sensors.bean.HdSubsResult;
import com.solnero.sensors.bean.HdTaskResult;
import com.solnero.sensors.bean.HdView;
import com.solnero.sensors.bean.ProfileActivity;
import com.solnero.sensors.bean.ProfileLaunch;
import com.solnero.sensors.bean.ProfileLogin;
import com.solnero.sensors.bean.ProfilePayment;
import com.solnero.sensors.bean.SensorNotification;
import com.solnero.sensors.bean.SensorsUserProfile;
import com.solnero.sensors.inter.OCPCCallBack;
import com.solnero.sensors.utils.AppFrontBackHelper;
import com.solnero.sensors.utils.SensorsSystemUtil;
import com.solnero.sensors.utils.SensorsThreadPoolWrapper;
import com.solnero.sensors.utils.SensorsUtil;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Static holder with no locking; each createInstance call replaces the stored tracker, and only
 * later getSensorsTracker calls see the new one.
 */
public class SensorsTrackerFactory {
    /**
     * Stays null until a createInstance call gets past init; the assignment happens only after
     * init returns, so a throwing init leaves the previous value in place.
     */
    private static SensorsTracker sensorsTracker;

    /**
     * The flag is used twice. It is the mode handed to init, driving TrackLogger debug mode, SDK
     * logging and the mode passed to OCPC requests, and it also picks the exposed tracker. With
     * true, callers get the bare implementation and its checked exceptions reach them; with false
     * they get the wrapper, which catches exceptions from most track calls.
     */
    public static void createInstance(Context context,boolean enableLog,String url) throws Exception {
        SensorsTrackerImpl sensorsTracker = new SensorsTrackerImpl();
        sensorsTracker.init(context, enableLog, url);
        if (enableLog) {
            SensorsTrackerFactory.sensorsTracker = sensorsTracker;
        } else {
            SensorsTrackerFactory.sensorsTracker = new SensorsTrackerWrapper(sensorsTracker);
        }
    }

    /**
     * Works like the three-argument form, except that SDK logging follows enableLog while
     * debugMode alone drives TrackLogger debug mode, the OCPC mode and the choice of wrapper. For
     * example, debugMode=false with enableLog=true gives SDK logs but a wrapped tracker.
     */
    public static void createInstance(Context context,boolean debugMode,String url,boolean enableLog) throws Exception {
        SensorsTrackerImpl sensorsTracker = new SensorsTrackerImpl();
        sensorsTracker.init(context, debugMode, url,enableLog);
        if (debugMode) {
            SensorsTrackerFactory.sensorsTracker = sensorsTracker;
        } else {
            SensorsTrackerFactory.sensorsTracker = new SensorsTrackerWrapper(sensorsTracker);
        }
    }

    /**
     * Returns null when no createInstance call has yet got past init.
     */
    public static SensorsTracker getSensorsTracker() {
        return sensorsTracker;
    }

    /**
     * Forwards each SensorsTracker call to a single SensorsTrackerImpl. Track calls are wrapped in
     * try/catch on Exception, so a NullPointerException from a null argument or a JSONException is
     * printed instead of thrown.
     */
    private static class SensorsTrackerWrapper implements SensorsTracker {

        private SensorsTrackerImpl sensorsTrackerImpl;

        /**
         * The wrapped instance must already be initialized; createInstance passes it in only after
         * init has returned.
         */
        public SensorsTrackerWrapper(SensorsTrackerImpl sensorsTrackerImpl) {
            this.sensorsTrackerImpl = sensorsTrackerImpl;
        }
        /**
         * Forwarded without a catch, so a JSONException raised by the implementation's trackOAID
         * still propagates through the wrapper, as the throws clause allows.
         */
        @Override
        public void trackOAID(String oaid) throws Exception {
            sensorsTrackerImpl.trackOAID(oaid);
        }
        /**
         * Exceptions raised inside the foreground callback are already caught by the
         * implementation. This catch covers only the setup in trackLaunch: resetting the profile
         * and registering the listener.
         */
        @Override
        public void trackLaunch(Application application, HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackLaunch(application, hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackActivity(String key, HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackActivity(key, hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackActivity(String key,int type,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackActivity(key,type,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackActivity(String key, OCPCCallBack ocpcCallBack,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackActivity(key, ocpcCallBack,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackActivity(String key,int type, OCPCCallBack ocpcCallBack,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackActivity(key,type,ocpcCallBack,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Arguments pass through unchanged, so the implementation's requirement that loginType,
         * hd_result and sensorsUser be non-null still holds; a violation is printed here rather
         * than thrown.
         */
        @Override
        public void trackLogin(SensorsUserProfile sensorsUser, HdLoginType loginType, String hd_login_id, String hd_reason, HdLoginResult hd_result, HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackLogin(sensorsUser, loginType, hd_login_id, hd_reason, hd_result,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackOrder(HdOrder order, HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackOrder(order,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackOrder(HdOrder order,int type, HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackOrder(order,type,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackPayment(HdPayment payment,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackPayment(payment,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackPayment(HdPayment payment,int type,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackPayment(payment,type,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackTask(String task_name, float hd_elapsed, HdTaskResult hdTaskResult,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackTask(task_name, hd_elapsed, hdTaskResult,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackTask(String activity, String task_name, float hd_elapsed, HdTaskResult hdTaskResult,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackTask(activity,task_name, hd_elapsed, hdTaskResult,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackTask(String activity, String task_name, float hd_elapsed, HdTaskResult hdTaskResult, String hd_reason,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackTask(activity,task_name, hd_elapsed, hdTaskResult,hd_reason,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackUpdate(String hd_update_op, String hd_update_result, float hd_elapsed,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackUpdate(hd_update_op,hd_update_result,hd_elapsed,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackAppOpenNotification(SensorNotification sensorNotification,HdContextProperties hdCustomProperties) {
            try {
                sensorsTrackerImpl.trackAppOpenNotification(sensorNotification,hdCustomProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A plain setter forward; the implementation's version declares no checked exception, so
         * no catch is needed.
         */
        @Override
        public void isOpenAdsAnalysMode(boolean isOpenAdsAnalysMode) {
            sensorsTrackerImpl.isOpenAdsAnalysMode(isOpenAdsAnalysMode);
        }

        /**
         * hdNotifyPlatform and hdResult must be non-null for the implementation; a null one ends
         * up as a printed NullPointerException here.
         */
        @Override
        public void trackHdEventSubs(HdNotifyPlatform hdNotifyPlatform, String hdSuitId, String hdSkuId, String hdSku, String hdReason, HdSubsResult hdResult, Long hdTimestamp,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventSubs(hdNotifyPlatform,hdSuitId,hdSkuId, hdSku,hdReason,hdResult,hdTimestamp,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventUnsubs(HdEventUnsubs hdEventUnsubs,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventUnsubs(hdEventUnsubs,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventRenew(HdEventRenew hdEventRenew,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventRenew(hdEventRenew,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventRefund(HdEventRefund hdEventRefund,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventRefund(hdEventRefund,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the same TrackLogger singleton that init configured.
         */
        @Override
        public TrackLogger getTrackLogger() {
            return sensorsTrackerImpl.getTrackLogger();
        }

        @Override
        public void trackHdEventClick(HdClick hdClick,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventClick(hdClick,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventView(HdView hdView,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventView(hdView,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventCashier(HdCashier hdCashier,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventCashier(hdCashier,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventShare(HdShare hdShare,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventShare(hdShare,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventFile(HdFile hdFile,HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventFile(hdFile,hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the work behind both tracker types. It also acts as a Handler.Callback, so the area
     * request started in trackLogin can deliver its result to handleMessage.
     */
    private static class SensorsTrackerImpl implements SensorsTracker, Handler.Callback {
        /**
         * Empty until trackOAID runs. OCPC requests and the activation profile send whatever value
         * is here at call time, so trackOAID should run before trackActivity for the id to be
         * included.
         */
        private String oaid="";
        /**
         * Set only through isOpenAdsAnalysMode(). Every sendOCPC call in this class is gated on
         * it, so no OCPC request goes out until the app turns it on.
         */
        private boolean isOpenAdsAnalysMode=false; //广告分析模式 默认不开
        /**
         * Copied from init's mode flag and passed through to sendOCPC; nothing in this class
         * branches on it.
         */
        private boolean adsAnalysisMode=false;//广告分析模式
        /**
         * The four profile beans are created once in init and reused. Each tracking method clears
         * its bean with setNullValue before filling it again, so a bean only ever holds the latest
         * call's data.
         */
        private ProfileActivity profileActivity;
        private ProfileLaunch profileLaunch;
        private ProfileLogin profileLogin;
        private ProfilePayment profilePayment;
        /**
         * android_id, app_version and hd_app_id are cached by initCommonAttribute and reused by
         * OCPC requests and the activation profile, so they stay null if init failed before
         * setting them.
         */
        private String android_id;
        /**
         * Holds the store value from the latest trackActivity. It is null before the first call,
         * and that null is what trackOrder and trackPayment then pass to sendOCPC.
         */
        private String hd_app_store;
        private String app_version;
        private String hd_app_id;
        /**
         * Assigned only at the end of initCommonAttribute. trackActivity's SharedPreferences read,
         * the OCPC requests and handleMessage all use it, so init must complete before any of them
         * run.
         */
        private Context applicationContext;

        /**
         * Last user passed to trackLogin; handleMessage reads it when the area result arrives.
         */
        private SensorsUserProfile sensorsUser;

        /**
         * Server address used whenever init receives a null or empty url.
         */
        private String SENSORS_PROJECT_TEST_URL="https://sa.tracker.example/sa?project=my_project";

        /**
         * Order matters here. The profile beans must exist before any track call, and the SDK is
         * started before initCommonAttribute calls SensorsDataAPI.sharedInstance() to register
         * properties. In this overload one flag serves as both debug mode and SDK log switch.
         */
        public void init(Context context, boolean adsAnalysisMode,String url) throws Exception {
            this.adsAnalysisMode=adsAnalysisMode;
            profileActivity=new ProfileActivity();
            profileLaunch=new ProfileLaunch();
            profileLogin=new ProfileLogin();
            profilePayment=new ProfilePayment();
            initSensorsSDK(context,adsAnalysisMode,url);
            initCommonAttribute(context.getApplicationContext());
        }

        /**
         * Same sequence as the three-argument init, except that enableHdTrack controls SDK logging
         * separately from the mode flag.
         */
        public void init(Context context, boolean adsAnalysisMode,String url,boolean enableHdTrack) throws Exception {
            this.adsAnalysisMode=adsAnalysisMode;
            profileActivity=new ProfileActivity();
            profileLaunch=new ProfileLaunch();
            profileLogin=new ProfileLogin();
            profilePayment=new ProfilePayment();
            initSensorsSDK(context,adsAnalysisMode,url,enableHdTrack);
            initCommonAttribute(context.getApplicationContext());
        }
        /**
         * Keeps the id for later OCPC and profile data and registers it as a super property, so
         * every later event carries it. Calling again overwrites both the field and the super
         * property value.
         */
        @Override
        public void trackOAID(String oaid) throws Exception {
            this.oaid=oaid;
            JSONObject object=new JSONObject();
            object.put(CommonAttribute.HD_OAID,oaid);
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
        }

        //初始化公共字段
        private void initCommonAttribute(Context applicationContext) throws Exception {

            // Builds one JSONObject whose entries every later event receives as super properties,
            // including the fixed track type, platform and collector fields.
            JSONObject attribute = new JSONObject();
            attribute.put(CommonAttribute.HD_TRACK_TYPE,"Client");
            attribute.put(CommonAttribute.HD_APP_PLATFORM,"Android");
            //应用id
            hd_app_id = SensorsUtil.getPackageName(applicationContext);
            attribute.put(CommonAttribute.HD_APP_ID,hd_app_id);

            //版本号
            app_version = SensorsUtil.getVersionName(applicationContext);
            attribute.put(CommonAttribute.SENSORS_APP_VERSION,app_version);

            //设备id
            android_id = getAndroidId(applicationContext);
            attribute.put(CommonAttribute.HD_ANDROID_ID,android_id);
            // The same Android id value is stored under both HD_ANDROID_ID and HD_DEVICE_ID.
            attribute.put(CommonAttribute.HD_DEVICE_ID,android_id);

            //采集器版本
            attribute.put(CommonAttribute.HD_SDK,"AndroidJava");
            attribute.put(CommonAttribute.HD_SDK_VERSION,"3.3");

            //语言
            String lan = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            // Joins language and country with an underscore. For example, language "en" and
            // country "US" give "en_US", while an empty country yields "en_".
            String local=lan.concat("_").concat(country);
            attribute.put(CommonAttribute.HD__L10N_LANGUAGE,lan);
            attribute.put(CommonAttribute.HD__L10N_COUNTRY,country);
            attribute.put(CommonAttribute.HD__L10N_LOCALE,local);
            // Registration happens only after all puts, so an exception on any earlier put leaves
            // none of these properties registered and applicationContext unset.
            SensorsDataAPI.sharedInstance().registerSuperProperties(attribute);
            this.applicationContext=applicationContext;
        }

        /**
         * Thin delegate to SensorsUtil; initCommonAttribute caches the result in android_id.
         */
        private String getAndroidId(Context context) {
            return SensorsUtil.getAndroidId(context);
        }


        /**
         * Points TrackLogger at the application context and debug flag before starting the SDK.
         * trackActivity later reads the package manager through TrackLogger's context, so this
         * must run first.
         */
        private void initSensorsSDK(Context context, boolean adsAnalysisMode,String url) {
            TrackLogger.getInstance().setContext(context.getApplicationContext());
            TrackLogger.getInstance().setDebugMode(adsAnalysisMode);
            SAConfigOptions options;
            //未传入神策服务器地址时使用默认地址

                if (!TextUtils.isEmpty(url)){
                    // TextUtils.isEmpty treats null and "" alike, so both fall back to the default
                    // address.
                    options=new SAConfigOptions(url);
                }else {
                    options=new SAConfigOptions(SENSORS_PROJECT_TEST_URL);
                }

            // In this overload the same mode flag turns on SDK logging and sets TrackLogger debug
            // mode; crash tracking is enabled regardless of either flag.
            options
                      .setAutoTrackEventType(15)//开启自动采集功能
                    .enableLog(adsAnalysisMode)//打印log
                    .enableTrackAppCrash()
            ;
            // 初始化 SDK
            SensorsDataAPI.startWithConfigOptions(context, options);
        }


        /**
         * Differs from the other overload only in logging: TrackLogger debug mode still follows
         * adsAnalysisMode, while SDK logging follows enableHdTrack.
         */
        private void initSensorsSDK(Context context, boolean adsAnalysisMode,String url,boolean enableHdTrack) {
            TrackLogger.getInstance().setContext(context.getApplicationContext());
            TrackLogger.getInstance().setDebugMode(adsAnalysisMode);
            SAConfigOptions options;
            //未传入神策服务器地址时使用默认地址

            if (!TextUtils.isEmpty(url)){
                // Empty or null url falls back to the default address, as in the other overload.
                options=new SAConfigOptions(url);
            }else {
                options=new SAConfigOptions(SENSORS_PROJECT_TEST_URL);
            }

            options
                    .setAutoTrackEventType(15)//开启自动采集功能
                    .enableLog(enableHdTrack)//打印log
                    .enableTrackAppCrash()
            ;
            // 初始化 SDK
            SensorsDataAPI.startWithConfigOptions(context, options);
        }

        /**
         * Resets the launch profile once and registers a foreground/background listener. The
         * Launch event itself is sent on each onFront callback, not by this call.
         */
        @Override
        public void trackLaunch(Application application, HdContextProperties hdCustomProperties) {
            // Each call creates and registers a new AppFrontBackHelper with its own listener;
            // onBack does nothing.
            profileLaunch.setNullValue();
            //前台后台持续监测
            new AppFrontBackHelper().register(application, new AppFrontBackHelper.OnAppStatusListener() {
                @Override
                public void onFront() {
                    // Runs on every foreground callback. Custom properties are re-read from
                    // hdCustomProperties each time, so changes made after trackLaunch appear in
                    // later Launch events. Exceptions here are caught and printed and never reach
                    // the caller of trackLaunch.
                    try {
                        JSONObject properties = new JSONObject();

                        // Every event in this class starts with "$is_first_time" set to true
                        // before custom properties are merged in.
                        properties.put("$is_first_time", true);
                        //添加所有公共属性以及自定义属性
                        SensorsUtil.addAttributes(properties,hdCustomProperties.getEventProperties(HdEvent.Launch));
                        // The Launch event is tracked before the profile update, so a failure in
                        // the profile step still leaves the event sent but skips the debug log.
                        SensorsDataAPI.sharedInstance()
                                .track(HdEvent.Launch.toString(), properties);

                        //添加到user_profile
                        profileLaunch.setAttribute(SensorsUtil.getLocalDate2String(System.currentTimeMillis(), SensorsUtil.TIME_FORMAT),
                                SensorsUtil.getLocalDate2String(System.currentTimeMillis(), SensorsUtil.TIME_FORMAT),1,"");
                        // The profile gets two formatted current times, a count of 1 and an empty
                        // string. The times come from separate currentTimeMillis calls, so they
                        // may differ when the clock ticks between them.
                        SensorsProfileAction.profileLaunch(profileLaunch);

                        // Debug logs are written only when TrackLogger debug mode is on, which
                        // init sets from the mode flag.
                        if (TrackLogger.getInstance().isDebugMode()) {
                            TrackLogger.getInstance().log("活跃度统计日志", properties.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onBack() {
                }
            });


        }

        /**
         * Delegates with type 0, the default type value then passed to sendOCPC.
         */
        @Override
        public void trackActivity(String key, HdContextProperties hdCustomProperties) throws Exception {

            trackActivity(key,0,hdCustomProperties);
        }

        @Override
        public void trackActivity(String key, int type,HdContextProperties hdCustomProperties) throws Exception {
            // Reads the store value from manifest meta-data under key, registers edition and store
            // as super properties, and sends the Activity installation event. It then may send an
            // OCPC activation and finally updates the activation profile.
            profileActivity.setNullValue();
            //获取渠道包
            ApplicationInfo appInfo = TrackLogger.getInstance().getContext().getPackageManager()
                    .getApplicationInfo(TrackLogger.getInstance().getContext().getPackageName(), PackageManager.GET_META_DATA);
            // getString returns null when the meta-data value is not a String, such as a number
            // written in the manifest. The fallback then uses get(key).toString(), so an integer
            // value 360 becomes "360".
            String appstore = appInfo.metaData.getString(key);
            if (appstore==null||appstore.isEmpty()){
                appstore= appInfo.metaData.get(key).toString();
            }
            hd_app_store = appstore;
            JSONObject attr = new JSONObject();
            // Exactly one literal store value maps to "overseas"; any other value, including the
            // same word in different case, gives "china".
            if ("Google".equals(appstore)) {
                attr.put("hd_edition", "overseas");
            } else {
                attr.put("hd_edition", "china");
            }
            attr.put("hd_app_store", hd_app_store);
            // Registered before trackInstallation, so the installation event and all later events
            // carry edition and store.
            SensorsDataAPI.sharedInstance().registerSuperProperties(attr);

            JSONObject install = new JSONObject();

            install.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(install,hdCustomProperties.getEventProperties(HdEvent.Activity));

            // Put after the custom properties, so JSONObject.put replaces any custom entry with
            // the same key.
            install.put("hd_app_store", hd_app_store);
            // The Activity event is sent with the SDK's trackInstallation call instead of track.
            SensorsDataAPI.sharedInstance().trackInstallation(HdEvent.Activity.toString(),install);

            //判断是否发送ocpc激活事件
            boolean hd_utm_source= applicationContext.getSharedPreferences("sensors_hd_progress", Context.MODE_PRIVATE).getBoolean("hd_utm_source",false);//是否拉活激活 默认false
            //非拉活时发送
            if (isOpenAdsAnalysMode&&!hd_utm_source){
                // Sent only when ads analysis has been switched on and the "hd_utm_source" flag in
                // the "sensors_hd_progress" preferences is false; a missing key reads as false.
                // The request carries a null amount, code "1" and the caller's type.
                SensorsAdAction.sendOCPC(applicationContext,android_id,hd_app_id,oaid,null,app_version,appstore,"1",adsAnalysisMode,type);
            }

            //添加到user_profile
            profileActivity.setAttribute("Android",SensorsSystemUtil.getAndroidVersion(),SensorsSystemUtil.getDeviceBrand(),
                    SensorsSystemUtil.getSystemModel(), SensorsSystemUtil.getOperator(applicationContext),
                    hd_app_store,"Android",hd_app_id,app_version,"",SensorsUtil.getIMEI(applicationContext),android_id,oaid);
            // The profile is sent after the event. It bundles device, system and operator values
            // read at this moment, the IMEI lookup, and the current oaid, which is "" if trackOAID
            // has not run.
            SensorsProfileAction.profileSetActivity(profileActivity);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("激活事件日志", install.toString());
            }
        }

        /**
         * Same as the typed overload with type 0, forwarding the callback.
         */
        @Override
        public void trackActivity(String key, OCPCCallBack ocpcCallBack,HdContextProperties hdCustomProperties) throws Exception {
            trackActivity(key,0,ocpcCallBack,hdCustomProperties);
        }

        @Override
        public void trackActivity(String key, int type, OCPCCallBack ocpcCallBack, HdContextProperties hdCustomProperties) throws Exception {
            // Identical to the overload without a callback, except that ocpcCallBack is handed to
            // sendOCPC. When the OCPC request is skipped the callback is not passed anywhere, so
            // callers should not wait on it unconditionally.
            profileActivity.setNullValue();
            //获取渠道包
            ApplicationInfo appInfo = TrackLogger.getInstance().getContext().getPackageManager()
                    .getApplicationInfo(TrackLogger.getInstance().getContext().getPackageName(), PackageManager.GET_META_DATA);
            String appstore = appInfo.metaData.getString(key);
            if (appstore==null||appstore.isEmpty()){
                appstore= appInfo.metaData.get(key).toString();
            }
            hd_app_store = appstore;
            JSONObject attr = new JSONObject();
            if ("Google".equals(appstore)) {
                attr.put("hd_edition", "overseas");
            } else {
                attr.put("hd_edition", "china");
            }
            attr.put("hd_app_store", hd_app_store);
            SensorsDataAPI.sharedInstance().registerSuperProperties(attr);

            JSONObject install = new JSONObject();

            install.put("$is_first_time", true);
            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(install,hdCustomProperties.getEventProperties(HdEvent.Activity));

            install.put("hd_app_store", hd_app_store);
            SensorsDataAPI.sharedInstance().trackInstallation(HdEvent.Activity.toString(),install);

            //判断是否发送ocpc激活事件
            boolean hd_utm_source= applicationContext.getSharedPreferences("sensors_hd_progress", Context.MODE_PRIVATE).getBoolean("hd_utm_source",false);//是否拉活激活 默认false
            //非拉活时发送
            if (isOpenAdsAnalysMode&&!hd_utm_source){
                // The only step that differs from the overload without a callback: the callback
                // goes with the request.
                SensorsAdAction.sendOCPC(applicationContext,android_id,hd_app_id,oaid,null,app_version,appstore,"1",adsAnalysisMode,type,ocpcCallBack);
            }

            //添加到user_profile
            profileActivity.setAttribute("Android",SensorsSystemUtil.getAndroidVersion(),SensorsSystemUtil.getDeviceBrand(),
                    SensorsSystemUtil.getSystemModel(), SensorsSystemUtil.getOperator(applicationContext),
                    hd_app_store,"Android",hd_app_id,app_version,"",SensorsUtil.getIMEI(applicationContext),android_id,oaid);
            SensorsProfileAction.profileSetActivity(profileActivity);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("激活事件日志", install.toString());
            }
        }

        /**
         * Sends HdEventUpdate. hd_update_op is always written, while result and elapsed time are
         * optional.
         */
        @Override
        public void trackUpdate(String hd_update_op, String hd_update_result, float hd_elapsed,HdContextProperties hdCustomProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);
            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.HdEventUpdate));

            // With a null op, Android's JSONObject.put(name, null) removes the key rather than
            // storing null, so the event simply lacks it.
            attr.put("hd_update_op", hd_update_op);
            if (!TextUtils.isEmpty(hd_update_result)) {
                attr.put("hd_update_result", hd_update_result);
            }
            // -1 marks "no timing". With -1 hd_elapsed is omitted, while 0 or any other value,
            // including other negatives, is sent; for example 0 gives hd_elapsed 0.0.
            if (hd_elapsed != -1) {
                attr.put("hd_elapsed", hd_elapsed);
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventUpdate.toString(), attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("自动更新事件日志", attr.toString());
            }
        }

        /**
         * Sends AppOpenNotification only when title, plan id and plan type are all non-empty.
         * Otherwise it returns silently after merging the custom properties, and nothing is
         * tracked.
         */
        @Override
        public void trackAppOpenNotification(SensorNotification sensorNotification,HdContextProperties hdCustomProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.AppOpenNotification));

            // The three required fields are checked in turn, and the first empty one ends the
            // call; sensorNotification itself must be non-null.
            if (TextUtils.isEmpty(sensorNotification.getSf_msg_title())){
                return;
            }

            if (TextUtils.isEmpty(sensorNotification.getSf_plan_id())){
                return;
            }

            if (TextUtils.isEmpty(sensorNotification.getSf_plan_type())){
                return;
            }

            //必传
            attr.put("$sf_msg_title", sensorNotification.getSf_msg_title());

            // Content, link, audience, strategy and strategy-unit ids are optional and left out
            // when null or empty.
            if (!TextUtils.isEmpty(sensorNotification.getSf_msg_content()))
            attr.put("$sf_msg_content", sensorNotification.getSf_msg_content());

            if (!TextUtils.isEmpty(sensorNotification.getSf_link_url()))
            attr.put("$sf_link_url", sensorNotification.getSf_link_url());

            attr.put("$sf_plan_id", sensorNotification.getSf_plan_id());//计划id

            if (!TextUtils.isEmpty(sensorNotification.getSf_audience_id()))
            attr.put("$sf_audience_id", sensorNotification.getSf_audience_id());

            if (!TextUtils.isEmpty(sensorNotification.getSf_plan_strategy_id()))
            attr.put("$sf_plan_strategy_id", sensorNotification.getSf_plan_strategy_id());

            attr.put("$sf_plan_type", sensorNotification.getSf_plan_type());

            if (!TextUtils.isEmpty(sensorNotification.getSf_strategy_unit_id()))
            attr.put("$sf_strategy_unit_id", sensorNotification.getSf_strategy_unit_id());

            // No debug log is written for this event, unlike the other track methods.
            SensorsDataAPI.sharedInstance().track(HdEvent.AppOpenNotification.toString(), attr);
        }

        /**
         * Toggles whether activation, order and payment calls send OCPC requests; it affects only
         * calls made afterwards.
         */
        @Override
        public void isOpenAdsAnalysMode(boolean isOpenAdsAnalysMode) {
            this.isOpenAdsAnalysMode=isOpenAdsAnalysMode;
        }

        /**
         * Tracks the Login event, then, for a non-empty uid, calls SDK login and registers the
         * user id as a super property. Finally it starts the area request whose answer arrives in
         * handleMessage.
         */
        @Override
        public void trackLogin(SensorsUserProfile sensorsUser, HdLoginType loginType, String hd_login_id, String hd_reason, HdLoginResult hd_result,HdContextProperties hdCustomProperties) throws Exception {

            // Stored before any check, so handleMessage later uses this user even when its uid is
            // empty.
            this.sensorsUser=sensorsUser;
            // Reset here and passed to SensorsProfileAction.doSensorsUserProfile once a non-empty
            // area result arrives, so it reflects only the latest login.
            profileLogin.setNullValue();
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.Login));

            if (!TextUtils.isEmpty(sensorsUser.getUid())) {
                attr.put(CommonAttribute.HD_USER_ID, sensorsUser.getUid());
            }
            // loginType and hd_result are read through toString, so both must be non-null. The
            // emptiness checks only drop values whose string form is empty.
            if (!TextUtils.isEmpty(loginType.toString())) {
                attr.put("hd_type", loginType.toString());
            }
            if (!TextUtils.isEmpty(hd_login_id)) {
                attr.put("hd_login_id", hd_login_id);
            }
            if (!TextUtils.isEmpty(hd_reason)) {
                attr.put("hd_reason", hd_reason);
            }
            if (!TextUtils.isEmpty(hd_result.toString())) {
                attr.put("hd_result", hd_result.toString());
            }
            // The Login event is tracked before login() and before the user id becomes a super
            // property, so this event carries the id only through the HD_USER_ID entry put above.
            SensorsDataAPI.sharedInstance().track(HdEvent.Login.toString(), attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("登录事件日志", attr.toString());
            }
            // With an empty uid the SDK login id and the user-id super property are left as they
            // were, but the area request below still runs.
            if (!TextUtils.isEmpty(sensorsUser.getUid())) {
                SensorsDataAPI.sharedInstance().login(sensorsUser.getUid());
                JSONObject attr1 = new JSONObject();
                attr1.put(CommonAttribute.HD_USER_ID, sensorsUser.getUid());
                SensorsDataAPI.sharedInstance().registerSuperProperties(attr1);
            }
            // Passes this as the callback together with REQUEST_EARER_RESULT, the case
            // handleMessage switches on.
            SensorsThreadPoolWrapper.getInstance().requestArea(this, SensorsUtil.REQUEST_EARER_RESULT);
        }

        /**
         * Delegates with type 0, as the other default overloads do.
         */
        @Override
        public void trackOrder(HdOrder order, HdContextProperties hdCustomProperties) throws Exception {
            trackOrder(order,0,hdCustomProperties);
        }

        /**
         * Collects the order's usable fields, tracks Order, then sends an OCPC order request with
         * code "5" when ads analysis is on.
         */
        @Override
        public void trackOrder(HdOrder order, int type,HdContextProperties hdCustomProperties) throws Exception {

            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.Order));

            if (!TextUtils.isEmpty(order.getHd_order_id())) {
                attr.put("hd_order_id", order.getHd_order_id());//                订单 id
            }
            if (!TextUtils.isEmpty(order.getHd_subitem())){
                attr.put("hd_subitem", order.getHd_subitem());
            }
            if (!TextUtils.isEmpty(order.getHd_sku())){
                attr.put("hd_sku", order.getHd_sku());
            }
            if (!TextUtils.isEmpty(order.getHd_suit_id())) {
                attr.put("hd_suit_id", order.getHd_suit_id());//                  套餐id
            }

            // Currency is read through toString, so getHd_currency() must be non-null. Amount
            // fields are only null-checked, so an amount of 0 is still sent.
            if (!TextUtils.isEmpty(order.getHd_currency().toString())) {
                attr.put("hd_currency", order.getHd_currency().toString());//           货币类型

            }
            if (null != order.getHd_original_amount()) {
                attr.put("hd_original_amount", order.getHd_original_amount());//         原始金额
            }
            if (null != order.getHd_cur_original_amount()) {
                attr.put("hd_cur_original_amount", order.getHd_cur_original_amount());// 当前订单的原始金额
            }
            if (null != order.getHd_cur_paid_amount()) {
                attr.put("hd_cur_paid_amount", order.getHd_cur_paid_amount());//       当前订单的支付金额
            }
            if (!TextUtils.isEmpty(order.getHd_cashier_name())) {
                attr.put("hd_cashier_name", order.getHd_cashier_name());//      收银台名称
            }
            if (!TextUtils.isEmpty(order.getHd_cashier_title())) {
                attr.put("hd_cashier_title", order.getHd_cashier_title());//      页面标题 中文
            }
            //活动代码（campaign code），选传
            if (null != order.getHd_campaign_code()){
                // Campaign code is only null-checked, so an empty string is still sent, unlike the
                // voucher id below.
                attr.put("hd_campaign_code",order.getHd_campaign_code());
            }

            //使用的代金券 id，选传
            if (!TextUtils.isEmpty(order.getHd_voucher_id())){
                attr.put("hd_voucher_id",order.getHd_voucher_id());
            }

            //实际支付的金额
            if (null != order.getHd_paid_amount()) {
                attr.put("hd_paid_amount", order.getHd_paid_amount());
            }
            // The event is tracked before the OCPC request, so a failure in sendOCPC leaves the
            // event sent but skips the debug log.
            SensorsDataAPI.sharedInstance().track(HdEvent.Order.toString(), attr);
            //发送order ocpc事件
            if (isOpenAdsAnalysMode){
                // Uses hd_app_store from the latest trackActivity (null if none yet) and a null
                // amount, with the caller's type.
                SensorsAdAction.sendOCPC(applicationContext,android_id,hd_app_id,oaid,null,app_version,hd_app_store, "5",adsAnalysisMode,type);
            }
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("下单事件日志", attr.toString());
            }
        }

        @Override
        public void trackPayment(HdPayment payment, HdContextProperties hdCustomProperties) throws Exception {
            trackPayment(payment,0,hdCustomProperties);
        }

        @Override
        public void trackPayment(HdPayment payment,int type, HdContextProperties hdCustomProperties) throws Exception {
            // Resets profilePayment, builds the Payment properties, and for a successful result
            // sends the OCPC payment request and payment profile before tracking the event itself.
            profilePayment.setNullValue();
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.Payment));

            if (!TextUtils.isEmpty(payment.getHd_order_id())) {
                attr.put("hd_order_id", payment.getHd_order_id());//order id
            }
            // Currency, paid platform and result are read through toString without null checks, so
            // the bean must supply all three; hd_iap_type below is the only enum that may be null.
            if (!TextUtils.isEmpty(payment.getHd_currency().toString())) {
                attr.put("hd_currency", payment.getHd_currency().toString());//货币类型
            }
            if (null != payment.getHd_paid_amount()) {
                attr.put("hd_paid_amount", payment.getHd_paid_amount());//支付金额
            }
            if (!TextUtils.isEmpty(payment.getHd_paid_platform().toString())) {
                attr.put("hd_paid_platform", payment.getHd_paid_platform().toString());//支付平台
            }
            if (!TextUtils.isEmpty(payment.getHd_suit_id())) {
                attr.put("hd_suit_id", payment.getHd_suit_id());//                 产品 code
            }
            if (!TextUtils.isEmpty(payment.getHd_result().toString())) {
                attr.put("hd_result", payment.getHd_result().toString());//                枚举
            }

            if (!TextUtils.isEmpty(payment.getHd_subitem())) {
                attr.put("hd_subitem", payment.getHd_subitem()); //子项
            }
            if (!TextUtils.isEmpty(payment.getHd_sku())){
                attr.put("hd_sku", payment.getHd_sku());//商品sku
            }

            if (payment.getHd_cur_original_amount() != null) {
                attr.put("hd_cur_original_amount", payment.getHd_cur_original_amount());//原始金额
            }
            if (payment.getHd_cur_paid_amount() != null) {
                attr.put("hd_cur_paid_amount", payment.getHd_cur_paid_amount());//支付金额
            }
            if (!TextUtils.isEmpty(payment.getHd_cashier_name())) {
                attr.put("hd_cashier_name", payment.getHd_cashier_name());//收银台名称
            }

            if (!TextUtils.isEmpty(payment.getHd_cashier_title())) {
                attr.put("hd_cashier_title", payment.getHd_cashier_title());// 页面标题 中文
            }

            //原始订单id
            if (!TextUtils.isEmpty(payment.getHd_original_order_id())){
                attr.put("hd_original_order_id", payment.getHd_original_order_id());
            }

            //原始金额
            if (null != payment.getHd_original_amount()) {
                attr.put("hd_original_amount", payment.getHd_original_amount());
            }

            //活动代码（campaign code），选传
            if (null!=payment.getHd_campaign_code()){
                attr.put("hd_campaign_code",payment.getHd_campaign_code());
            }

            //使用的代金券 id，选传
            if (!TextUtils.isEmpty(payment.getHd_voucher_id())){
                attr.put("hd_voucher_id",payment.getHd_voucher_id());
            }

            if (!TextUtils.isEmpty(payment.getHd_used_voucher_id())){
                attr.put("hd_used_voucher_id",payment.getHd_used_voucher_id());
            }

            // Null enum is tolerated here: the toString check runs only after the null test.
            if (null!=payment.getHd_iap_type()&&!TextUtils.isEmpty(payment.getHd_iap_type().toString())) {
                attr.put("hd_iap_type", payment.getHd_iap_type().toString());
            }

            // Success is detected by comparing string forms. Only a result whose toString equals
            // HdPaymentResult.Success.toString() triggers the OCPC request and the profile update;
            // any other result skips both.
            if (HdPaymentResult.Success.toString().equals(payment.getHd_result().toString())){
                //发送payment ocpc事件 - 成功
                if (isOpenAdsAnalysMode){
                    // Uses code "6" and the paid amount, whereas activation and order requests
                    // send a null amount.
                    SensorsAdAction.sendOCPC(applicationContext,android_id,hd_app_id,oaid,payment.getHd_paid_amount(),app_version,hd_app_store, "6",adsAnalysisMode,type);
                }

                //添加到user_profile
                profilePayment.setAttribute(SensorsUtil.getLocalDate2String(System.currentTimeMillis(), SensorsUtil.TIME_FORMAT),
                        SensorsUtil.getLocalDate2String(System.currentTimeMillis(), SensorsUtil.TIME_FORMAT),1,payment.getHd_paid_amount());
                // The profile records two formatted current times, a count of 1 and the paid
                // amount. It is sent before the Payment event, so an exception here means the
                // event is never tracked.
                SensorsProfileAction.profilePayment(profilePayment);

            }

            SensorsDataAPI.sharedInstance().track(HdEvent.Payment.toString(), attr);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("支付事件日志", attr.toString());
            }
        }
        /**
         * hdNotifyPlatform and hdResult are always written through toString, so both are required.
         * The string ids, reason and timestamp are optional.
         */
        @Override
        public void trackHdEventSubs(HdNotifyPlatform hdNotifyPlatform, String hdSuitId, String hdSkuId, String hdSku, String hdReason, HdSubsResult hdResult, Long hdTimestamp,HdContextProperties hdContextProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventSubs));

            if (!TextUtils.isEmpty(hdSuitId)){
                attr.put("hd_suit_id",hdSuitId);
            }
            attr.put("hd_notify_platform",hdNotifyPlatform.toString());
            attr.put("hd_result",hdResult.toString());
            if(!TextUtils.isEmpty(hdSkuId)){
                attr.put("hd_sku_id",hdSkuId);
            }
            if(!TextUtils.isEmpty(hdSku)){
                attr.put("hd_sku",hdSku);
            }
            if(!TextUtils.isEmpty(hdReason)){
                attr.put("hd_reason", hdReason);
            }
            // Timestamp is only null-checked; any Long, including 0, is sent as given.
            if(null!=hdTimestamp){
                attr.put("hd_timestamp",hdTimestamp);
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventSubs.toString(),attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("订阅事件日志", attr.toString());
            }
        }

        /**
         * Only the notify platform is mandatory and read without a check; every other field is
         * dropped when null or empty.
         */
        @Override
        public void trackHdEventUnsubs(HdEventUnsubs hdEventUnsubs,HdContextProperties hdContextProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventUnsubs));

            if (!TextUtils.isEmpty(hdEventUnsubs.getHd_suit_id())){
                attr.put("hd_suit_id",hdEventUnsubs.getHd_suit_id());
            }
            attr.put("hd_notify_platform",hdEventUnsubs.getHd_notify_platform().toString());
            if(!TextUtils.isEmpty(hdEventUnsubs.getHd_sku_id())){
                attr.put("hd_sku_id",hdEventUnsubs.getHd_sku_id());
            }
            if(!TextUtils.isEmpty(hdEventUnsubs.getHd_sku())){
                attr.put("hd_sku",hdEventUnsubs.getHd_sku());
            }
            if(!TextUtils.isEmpty(hdEventUnsubs.getHd_original_order_id())){
                attr.put("hd_original_order_id", hdEventUnsubs.getHd_original_order_id());
            }
            if(null!=hdEventUnsubs.getHd_timestamp()){
                attr.put("hd_timestamp",hdEventUnsubs.getHd_timestamp());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventUnsubs.toString(),attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("取消订阅事件日志", attr.toString());
            }
        }

        @Override
        public void trackHdEventRenew(HdEventRenew hdEventRenew,HdContextProperties hdContextProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventRenew));

            // Notify platform, currency, paid platform, IAP type and result are required and
            // always sent. A null one throws before anything is tracked.
            attr.put("hd_notify_platform",hdEventRenew.getHd_notify_platform().toString());
            attr.put("hd_currency",hdEventRenew.getHdCurrency().toString());
            attr.put("hd_paid_platform",hdEventRenew.getHdPaidPlatform().toString());
            attr.put("hd_iap_type",hdEventRenew.getHd_iap_type().toString());
            attr.put("hd_result",hdEventRenew.getHd_result().toString());
            if(!TextUtils.isEmpty(hdEventRenew.getHd_order_id())){
                attr.put("hd_order_id",hdEventRenew.getHd_order_id());
            }
            if(!TextUtils.isEmpty(hdEventRenew.getHd_sku_id())){
                attr.put("hd_sku_id",hdEventRenew.getHd_sku_id());
            }
            if(!TextUtils.isEmpty(hdEventRenew.getHd_sku())){
                attr.put("hd_sku",hdEventRenew.getHd_sku());
            }
            //华为续订类型
            if(!TextUtils.isEmpty(hdEventRenew.getHuawei_pay_type())){
                attr.put("huawei_pay_type",hdEventRenew.getHuawei_pay_type());
            }
            if(!TextUtils.isEmpty(hdEventRenew.getHd_suit_id())){
                attr.put("hd_suit_id",hdEventRenew.getHd_suit_id());
            }

            //续订的原始order_id
            if(!TextUtils.isEmpty(hdEventRenew.getHd_original_order_id())){
                attr.put("hd_original_order_id",hdEventRenew.getHd_original_order_id());
            }

            if(!TextUtils.isEmpty(hdEventRenew.getHd_cashier_name())){
                attr.put("hd_cashier_name",hdEventRenew.getHd_cashier_name());
            }

            if(!TextUtils.isEmpty(hdEventRenew.getHd_cashier_title())){
                attr.put("hd_cashier_title",hdEventRenew.getHd_cashier_title());
            }

            if(null!=hdEventRenew.getHd_cur_paid_amount()){
                attr.put("hd_cur_paid_amount",hdEventRenew.getHd_cur_paid_amount());
            }
            if(null!=hdEventRenew.getHd_paid_amount()){
                attr.put("hd_paid_amount",hdEventRenew.getHd_paid_amount());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventRenew.toString(),attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("续订事件日志", attr.toString());
            }
        }

        @Override
        public void trackHdEventRefund(HdEventRefund hdEventRefund,HdContextProperties hdContextProperties) throws Exception {

            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventRefund));

            // Notify platform, currency and paid platform are required here; the rest are optional
            // and dropped when null or empty.
            attr.put("hd_notify_platform",hdEventRefund.getHd_notify_platform().toString());
            attr.put("hd_currency",hdEventRefund.getHdCurrency().toString());
            attr.put("hd_paid_platform",hdEventRefund.getHdPaidPlatform().toString());
            if(!TextUtils.isEmpty(hdEventRefund.getHd_order_id())){
                attr.put("hd_order_id",hdEventRefund.getHd_order_id());
            }
            if(!TextUtils.isEmpty(hdEventRefund.getHd_sku_id())){
                attr.put("hd_sku_id",hdEventRefund.getHd_sku_id());
            }
            if(!TextUtils.isEmpty(hdEventRefund.getHd_sku())){
                attr.put("hd_sku",hdEventRefund.getHd_sku());
            }
            if(null!=hdEventRefund.getHd_timestamp()){
                attr.put("hd_timestamp",hdEventRefund.getHd_timestamp());
            }
            if(!TextUtils.isEmpty(hdEventRefund.getHd_suit_id())){
                attr.put("hd_suit_id",hdEventRefund.getHd_suit_id());
            }
            if(null!=hdEventRefund.getHd_paid_amount()){
                attr.put("hd_paid_amount",hdEventRefund.getHd_paid_amount());
            }

            if(null!=hdEventRefund.getHd_cur_paid_amount()){
                attr.put("hd_cur_paid_amount",hdEventRefund.getHd_cur_paid_amount());
            }
            if(!TextUtils.isEmpty(hdEventRefund.getHd_original_order_id())){
                attr.put("hd_original_order_id",hdEventRefund.getHd_original_order_id());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventRefund.toString(),attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("退款事件日志", attr.toString());
            }

        }

        /**
         * Task event: elapsed is sent only when above 0, and result is left out when its string is
         * "Unknown". An empty name is replaced with a fixed placeholder, so hd_task_name is always
         * present.
         */
        @Override
        public void trackTask(String task_name, float hd_elapsed, HdTaskResult hdTaskResult,HdContextProperties hdCustomProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.Task));

            //hd_task_elapsed
            if (hd_elapsed > 0) {
                // Zero and negative durations are dropped, e.g. 0.0 is omitted while 1.5 is sent.
                // This differs from trackUpdate, where only -1 is dropped.
                attr.put("hd_task_elapsed", hd_elapsed);
            }
            //hd_task_result
            if (!"Unknown".equals(hdTaskResult.toString())) {
                // hdTaskResult must be non-null; the comparison is on its string form.
                attr.put("hd_task_result", hdTaskResult.toString());
            }
            //hd_task_name
            if (!TextUtils.isEmpty(task_name)) {
                attr.put("hd_task_name", task_name);
            } else {
                attr.put("hd_task_name", "未知任务");
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.Task.toString(), attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("任务事件日志", attr.toString());
            }
        }
        //多一个模块名
        @Override
        public void trackTask(String activity, String task_name, float hd_elapsed, HdTaskResult hdTaskResult,HdContextProperties hdCustomProperties)
                throws Exception {
            // Same rules as the three-field task overload, plus hd_aname when activity is
            // non-empty.
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.Task));

            //hd_task_elapsed
            if (hd_elapsed > 0) {
                attr.put("hd_task_elapsed", hd_elapsed);
            }
            if (!TextUtils.isEmpty(activity)) {
                attr.put("hd_aname", activity);
            }
            //hd_task_result
            if (!"Unknown".equals(hdTaskResult.toString())) {
                attr.put("hd_task_result", hdTaskResult.toString());
            }
            //hd_task_name
            if (!TextUtils.isEmpty(task_name)) {
                attr.put("hd_task_name", task_name);
            } else {
                attr.put("hd_task_name", "未知任务");
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.Task.toString(), attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("任务事件日志", attr.toString());
            }
        }
        //多一个模块名 多一个原因
        @Override
        public void trackTask(String activity, String task_name, float hd_elapsed, HdTaskResult hdTaskResult, String hd_reason,HdContextProperties hdCustomProperties)
                throws Exception {
            // Builds on the module-name overload by adding hd_reason. Unlike the other optional
            // fields, hd_reason is always present, holding an empty string when the reason is null
            // or empty.
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdCustomProperties.getEventProperties(HdEvent.Task));

            //hd_task_elapsed
            if (hd_elapsed > 0) {
                attr.put("hd_task_elapsed", hd_elapsed);
            }
            if (!TextUtils.isEmpty(activity)) {
                attr.put("hd_aname", activity);
            }
            //hd_task_result
            if (!"Unknown".equals(hdTaskResult.toString())) {
                attr.put("hd_task_result", hdTaskResult.toString());
            }
            //hd_task_name
            if (!TextUtils.isEmpty(task_name)) {
                attr.put("hd_task_name", task_name);
            } else {
                attr.put("hd_task_name", "未知任务");
            }
            if(!TextUtils.isEmpty(hd_reason)){
                attr.put("hd_reason",hd_reason);
            }else{
                attr.put("hd_reason", "");
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.Task.toString(), attr);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("任务事件日志", attr.toString());
            }
        }

        /**
         * Returns the TrackLogger singleton that initSensorsSDK configured with context and debug
         * mode.
         */
        @Override
        public TrackLogger getTrackLogger() {
            return TrackLogger.getInstance();
        }

        /**
         * Click event: string fields are skipped when empty and the two index fields only when
         * null, so an index of 0 is still sent. hd_click_type is read through toString without a
         * null check, so it is required.
         */
        @Override
        public void trackHdEventClick(HdClick hdClick,HdContextProperties hdContextProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventClick));

            if (!TextUtils.isEmpty(hdClick.getHd_aname())){
                attr.put("hd_aname",hdClick.getHd_aname());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_name())){
                attr.put("hd_name",hdClick.getHd_name());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_click_type().toString())){
                attr.put("hd_click_type",hdClick.getHd_click_type().toString());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_title())){
                attr.put("hd_title",hdClick.getHd_title());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_module())){
                attr.put("hd_module",hdClick.getHd_module());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_position())){
                attr.put("hd_position",hdClick.getHd_position());
            }
            if (null!=hdClick.getHd_tab_index()){
                attr.put("hd_tab_index",hdClick.getHd_tab_index());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_tab_name())){
                attr.put("hd_tab_name",hdClick.getHd_tab_name());
            }
            if (null!=hdClick.getHd_banner_index()){
                attr.put("hd_banner_index",hdClick.getHd_banner_index());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_banner_name())){
                attr.put("hd_banner_name",hdClick.getHd_banner_name());
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventClick.toString(), attr);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("点击事件日志", attr.toString());
            }
        }

        /**
         * View event: all four string fields are optional and dropped when null or empty.
         */
        @Override
        public void trackHdEventView(HdView hdView,HdContextProperties hdContextProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventView));

            if (!TextUtils.isEmpty(hdView.getHd_aname())){
                attr.put("hd_aname",hdView.getHd_aname());
            }
            if (!TextUtils.isEmpty(hdView.getHd_name())){
                attr.put("hd_name",hdView.getHd_name());
            }
            if (!TextUtils.isEmpty(hdView.getHd_position())){
                attr.put("hd_position",hdView.getHd_position());
            }
            if (!TextUtils.isEmpty(hdView.getHd_title())){
                attr.put("hd_title",hdView.getHd_title());
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventView.toString(), attr);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("视图事件日志", attr.toString());
            }
        }

        /**
         * The cashier's name and title are written under hd_cashier_name and hd_cashier_title, the
         * same keys Order and Payment use.
         */
        @Override
        public void trackHdEventCashier(HdCashier hdCashier,HdContextProperties hdContextProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventCashier));

            if (!TextUtils.isEmpty(hdCashier.getHd_name())){
                attr.put("hd_cashier_name",hdCashier.getHd_name());
            }
            if (!TextUtils.isEmpty(hdCashier.getHd_title())){
                attr.put("hd_cashier_title",hdCashier.getHd_title());
            }
            if (!TextUtils.isEmpty(hdCashier.getHd_subitem())){
                attr.put("hd_subitem",hdCashier.getHd_subitem());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventCashier.toString(), attr);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("收银台事件日志", attr.toString());
            }
        }

        /**
         * Share event: the result enum is null-checked before toString, so every field of the bean
         * is optional.
         */
        @Override
        public void trackHdEventShare(HdShare hdShare, HdContextProperties hdContextProperties) throws Exception {

            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventShare));

            if (!TextUtils.isEmpty(hdShare.getHd_aname())){
                attr.put("hd_aname",hdShare.getHd_aname());
            }

            if (!TextUtils.isEmpty(hdShare.getHd_channel())){
                attr.put("hd_channel",hdShare.getHd_channel());
            }

            if (!TextUtils.isEmpty(hdShare.getHd_shared_name())){
                attr.put("hd_shared_name",hdShare.getHd_shared_name());
            }

            if (hdShare.getHd_result()!=null&&!TextUtils.isEmpty(hdShare.getHd_result().toString())){
                attr.put("hd_result",hdShare.getHd_result().toString());
            }

            if (!TextUtils.isEmpty(hdShare.getHd_position())){
                attr.put("hd_position",hdShare.getHd_position());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventShare.toString(), attr);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("分享事件日志", attr.toString());
            }
        }

        /**
         * File event: hd_result is the only field read through toString without a null check.
         * hd_io is null-checked, and the numeric fields are sent whenever non-null, including 0.
         */
        @Override
        public void trackHdEventFile(HdFile hdFile, HdContextProperties hdContextProperties) throws Exception {
            JSONObject attr = new JSONObject();

            attr.put("$is_first_time", true);

            //添加所有公共属性以及自定义属性
            SensorsUtil.addAttributes(attr,hdContextProperties.getEventProperties(HdEvent.HdEventFile));

            if (!TextUtils.isEmpty(hdFile.getHd_aname())){
                attr.put("hd_aname",hdFile.getHd_aname());
            }
            if (!TextUtils.isEmpty(hdFile.getHd_name())){
                attr.put("hd_name",hdFile.getHd_name());
            }
            if (!TextUtils.isEmpty(hdFile.getHd_ext())){
                attr.put("hd_ext",hdFile.getHd_ext());
            }
            if (null!=hdFile.getHd_io()&&!TextUtils.isEmpty(hdFile.getHd_io().toString())){
                attr.put("hd_io",hdFile.getHd_io().toString());
            }
            if (!TextUtils.isEmpty(hdFile.getHd_result().toString())){
                attr.put("hd_result",hdFile.getHd_result().toString());
            }
            if (null!=hdFile.getHd_size()){
                attr.put("hd_size",hdFile.getHd_size());
            }
            if (null!=hdFile.getHd_duration()){
                attr.put("hd_duration",hdFile.getHd_duration());
            }
            if (null!=hdFile.getHd_fps()){
                attr.put("hd_fps",hdFile.getHd_fps());
            }
            if (null!=hdFile.getHd_bps()){
                attr.put("hd_bps",hdFile.getHd_bps());
            }
            if (null!=hdFile.getHd_width()){
                attr.put("hd_width",hdFile.getHd_width());
            }
            if (null!=hdFile.getHd_height()){
                attr.put("hd_height",hdFile.getHd_height());
            }
            if (null!=hdFile.getHd_depth()){
                attr.put("hd_depth",hdFile.getHd_depth());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventFile.toString(), attr);

            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("文件事件日志", attr.toString());
            }

        }

        /**
         * Receives the answer to the area request started in trackLogin. For REQUEST_EARER_RESULT
         * with a non-empty String it passes the area, profileLogin and the stored user to
         * SensorsProfileAction.
         */
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SensorsUtil.REQUEST_EARER_RESULT:
                    // msg.obj must be a String or null; null is then skipped by the empty check.
                    String country = (String) msg.obj;
                    if (!TextUtils.isEmpty(country)){
                        // Uses the user and profile from the latest trackLogin, so a login made
                        // after the request was sent supplies the user here.
                        SensorsProfileAction.doSensorsUserProfile(applicationContext, profileLogin, sensorsUser, country);
                    }
                    break;
                default:
                    break;
            }
            // Returning false tells the Handler the message was not fully consumed, so its own
            // handleMessage still runs.
            return false;
        }

    }
}
