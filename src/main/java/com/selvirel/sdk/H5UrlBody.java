/*
 * A Gson-mapped and Serializable set of H5 page addresses. Each field starts from a built-in
 * constant or an empty string. Gson builds the object through its no-argument constructor, so any
 * key absent from the JSON keeps that default. Fields with @SerializedName read their snake_case
 * key; the others read a key equal to the field name under Gson's default naming.
 */
package com.selvirel.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * H5页面地址配置
 */
public class H5UrlBody implements Serializable {

    /**
     * Base that most page constants below are built on, joined once when the class loads.
     */
    private static final String HOST = "https://h5.app.example";
    private static final String ACT_INVITE = HOST + "/#/invite"; // 邀请
    private static final String ACT_NEWBIE = HOST + "/#/newbieTask"; // 新手任务
    private static final String FEEDBACK = HOST + "/#/feedback"; // 反馈建议
    private static final String MESSAGE = HOST + "/#/message"; // 我的消息
    private static final String WALLET = HOST + "/#/wallet"; // 我的钱包
    private static final String WITHDRAW = HOST + "/#/withdraw"; // 我要提现
    private static final String ABOUT = HOST + "/#/about"; // 关于我们
    /**
     * Built from its own literal rather than HOST, so changing HOST does not move this page; the
     * same holds for ARGUMENT_SECRET and QAPP_MIGU_RING.
     */
    private static final String ARGUMENT = "http://h5.app.example" + "/#/argument_laotie_ppllq"; // 用户协议
    private static final String VIDEO_APPEAL = HOST + "/#/complaint"; // 视频申诉
    /**
     * Holds the same address as MESSAGE, so the task center and message defaults point to the same
     * page.
     */
    private static final String TASK_CENTER_URL = MESSAGE; // 任务中心
    /**
     * Unlike the other HOST pages, this one goes through an index.html path before its hash route.
     */
    private static final String QAPP_WITHDRAW = HOST + "/index.html#/withdraw66"; // 我的提现页面
    private static final String QAPP_USER_FAQ = "https://h5ssl.partner.example/web/inapp/feedback/index.html?channel=ppllq&app_name=ppllq&chinese_name=\u76ae\u76ae\u6d4f\u89c8\u5668"; // 用户问答
    private static final String CHARGE_TASK_RULE = HOST + "/#/rules"; // 充电任务规则
    private static final String ARGUMENT_SECRET = "http://h5.app.example" + "/#/secret_laotie_ppllq"; // 隐私政策
    private static final String QAPP_WITHDRAW_COIN_DETAIL = HOST + "/#/detail";   //金币明细
    private static final String QAPP_WITHDRAW_RECORD = HOST + "/#/record";  //提现记录
    private static final String COIN_DIALOG = ""; //金币弹窗
    private static final String CLEAN_TUTORIAL = "http://wap.app.example/browserRules/index.html";  //清理教程
    private static final String WITHDRAW_COIN_EXPLAIN = HOST + "/#/coin_explain";  // 金币说明
    private static final String WITHDRAW_COIN_FREEZE_EXPLAIN = HOST + "/#/coin_freeze_explain"; // 冻结说明
    private static final String WITHDRAW_FREEZE_COIN = "http://qapp.partner.example/pre-coin/red-packet.html";//冻结金币
    private static final String QAPP_MIGU_RING = "http://h5.app.example" + "/#/ring"; // 铃音
    private static final String QAPP_H5_NOVEL_MIDU = "https://m.novel.example/novel/index.html?platform_name=Md66.md66_saas"; // 小说Tab
    /**
     * Changing host through setHost does not rebuild the other defaults, which were already joined
     * from the HOST constant.
     */
    private String host = HOST;
    @SerializedName("act_invite")
    private String actInvite = "";
    @SerializedName("act_newbie")
    private String actNewbie = "";
    private String feedback = FEEDBACK;
    private String message = MESSAGE;
    private String wallet = "";
    private String withdraw = "";
    private String about = ABOUT;
    private String argument = ARGUMENT;
    private String chargeTaskRule = CHARGE_TASK_RULE;
    @SerializedName("argument_secret")
    private String argumentSecret = ARGUMENT_SECRET;
    @SerializedName("video_appeal")
    private String videoAppeal = VIDEO_APPEAL;
    @SerializedName("taskcenter")
    private String taskCenter = TASK_CENTER_URL;
    @SerializedName("qapp_withdraw")
    private String qappWithdraw = QAPP_WITHDRAW;
    @SerializedName("qapp_user_faq")
    private String qappUserFaq = QAPP_USER_FAQ;
    @SerializedName("qapp_withdraw_coin_detail")
    private String qappWithdrawCoinDetail = QAPP_WITHDRAW_COIN_DETAIL;
    @SerializedName("qapp_withdraw_record")
    private String qappWithdrawRecord = QAPP_WITHDRAW_RECORD;
    @SerializedName("coin_dialog")
    private String coinDialog = COIN_DIALOG;
    @SerializedName("clean_tutorial")
    private String cleanTutorial = CLEAN_TUTORIAL;
    @SerializedName("withdraw_coin_explain")
    private String withdrawCoinExplain = WITHDRAW_COIN_EXPLAIN;
    @SerializedName("withdraw_coin_freeze_explain")
    private String withdrawCoinFreezeExplain = WITHDRAW_COIN_FREEZE_EXPLAIN;
    @SerializedName("withdraw_coin_freeze")
    private String withdrawCoinFreeze = WITHDRAW_FREEZE_COIN;
    @SerializedName("migu_ring")
    private String miguRing = QAPP_MIGU_RING;
    @SerializedName("qapp_h5_tab")
    private String qappH5Tab = QAPP_H5_NOVEL_MIDU;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getActInvite() {
        return actInvite;
    }

    public void setActInvite(String actInvite) {
        this.actInvite = actInvite;
    }

    public String getActNewbie() {
        return actNewbie;
    }

    public void setActNewbie(String actNewbie) {
        this.actNewbie = actNewbie;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getArgument() {
        return argument;
    }

    public void setArgument(String argument) {
        this.argument = argument;
    }

    public String getArgumentSecret() {
        return argumentSecret;
    }

    public void setArgumentSecret(String argumentSecret) {
        this.argumentSecret = argumentSecret;
    }

    public String getVideoAppeal() {
        return videoAppeal;
    }

    public void setVideoAppeal(String videoAppeal) {
        this.videoAppeal = videoAppeal;
    }

    /**
     * Appends the id as a query parameter. Example: an id of 123 gives the appeal address followed
     * by ?video_id=123; a null id is written as the text null.
     */
    public String getVideoAppealWithId(String videoId) {
        return String.format("%1$s?video_id=%2$s", videoAppeal, videoId);
    }

    public String getTaskCenter() {
        return taskCenter;
    }

    public void setTaskCenter(String taskCenter) {
        this.taskCenter = taskCenter;
    }

    public String getQappWithdraw() {
        return qappWithdraw;
    }

    public void setQappWithdraw(String qappWithdraw) {
        this.qappWithdraw = qappWithdraw;
    }

    public String getQappUserFaq() {
        return qappUserFaq;
    }

    public void setQappUserFaq(String qappUserFaq) {
        this.qappUserFaq = qappUserFaq;
    }

    /**
     * This field and those read by the getters below have no setters, so they change only through
     * deserialization.
     */
    public String getChargeTaskRule() {
        return chargeTaskRule;
    }

    public String getQappWithdrawCoinDetail() {
        return qappWithdrawCoinDetail;
    }

    public String getQappWithdrawRecord() {
        return qappWithdrawRecord;
    }

    public String getCoinDialog() {
        return coinDialog;
    }

    public String getCleanTutorial() {
        return cleanTutorial;
    }

    public String getWithdrawCoinExplain() {
        return withdrawCoinExplain;
    }

    public String getWithdrawCoinFreezeExplain() {
        return withdrawCoinFreezeExplain;
    }

    public String getWithdrawCoinFreeze() {
        return withdrawCoinFreeze;
    }

    public String getMiguRing() {
        return miguRing;
    }

    public String getQappH5Tab() {
        return qappH5Tab;
    }
}
