/*
 * Holds shared constants for the order domain: page sizes, numeric record states, flag strings, a
 * money ceiling, and many string-coded enums for logistics, activity tracking, product types,
 * external data sync targets and several application workflows. Two static helpers translate
 * workflow step codes, one into status codes and one into Chinese step labels. Each enum carries
 * its code in a public value field, and ExpBaseStatus carries a key and a value. Callers compare
 * or send that string rather than the constant's name.
 */
package com.garlalin.yxy.order.domain.activity.entity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 常量定义
 */
public class Constant {

    /**
     * 每页显示记录数
     */
    public static int DEFAULT_ROWS = 10;
    public static int BATCH_ROWS = 100;

    /**
     * Record states are ints: start is 1, stop is 2 and delete is 9. TerminalApplyState below uses
     * the same 9, as the string "9", for its deleted state.
     */
    public static int STATE_START = 1;
    public static int STATE_STOP = 2;
    public static int STATE_DELETE = 9;

    public static int ESB_PAGE_ROWS = 10;

    public static String DEFAULT_PASSWORD = "111111";
    public static String SCALETYPE_QUANTITY = "QUANTITY";

    /**
     * 折旧率, 4年
     */
    public static Double FREE_RATE = 4.0;
    public static String BACK_PARAM = "resource/login/newImages";

    /**
     * 最大金额
     */
    public static BigDecimal MONEY_MAX_VALUE = new BigDecimal("999999999.99");

    public enum LogiticState{
        submit("1"),approve("2"),finaced("3"),picked("4"),send("5"),received("6");

        public String value;

        LogiticState(String state){
            this.value=state;
        }
    }

    /**
     * Uses the same codes as OrderActivityEnum.ActivityTrackState but is a separate type, so
     * constants of the two enums are not interchangeable even where their value strings match.
     */
    public enum ActivityTrackState{
        valid("1"),invalid("0");

        public String value;

        ActivityTrackState(String state){
            this.value=state;
        }
    }

    public enum ActivityTrackAddType{
        prePayAdd("1"),prePayDel("2"),historyAdd("3"),historyDel("4"),historyHold("5");

        public String value;

        ActivityTrackAddType(String state){
            this.value=state;
        }
    }

    public static String PUSH_ORDER_SUCCESS = "success";
    public static String PUSH_ORDER_FAIL = "fail";

    public enum OrderProductType{
        MATERIAL("物料"),PRODUCT("产品"),GIFT("赠品");

        public String value;

        OrderProductType(String type){
            this.value=type;
        }
    }

    public enum FreeMoneyType{
        PRODUCT_MONEY("产品金额"),PRODUCT_DISCOUNTMONEY("产品折让后金额");

        public String value;

        FreeMoneyType(String type){
            this.value=type;
        }
    }


    public static String YES = "Y";
    public static String NO = "N";

    /**
     * The codes run against declaration order: amount is "2" and amount_for_deduct is "1", so
     * ordinal() does not line up with value.
     */
    public enum ActivityType{
        amount("2"),amount_for_deduct("1");

        public String value;

        ActivityType(String state){
            this.value=state;
        }
    }

    /**
     * Each value is a relative request path ending in .do. Together they cover add, edit and
     * delete calls for channels, regions, partners, personnel and shops.
     */
    public enum CspDataSynchro{
        channel_add("/channel/add.do"),
        channel_edit("/channel/edit.do"),
        channel_del("/channel/del.do"),
        region_add("/region/add.do"),
        region_edit("/region/edit.do"),
        region_del("/region/del.do"),
        partner_audit("/partner/addOrUpdate.do"),
        personnel_apply("/personnel/apply.do"),
        personnel_del("/personnel/del.do"),
        personnel_logout("/personnel/logout.do"),
        perShop_batchAdd("/contactShop/batchAdd.do"),
        shop_audit("/shop/audit.do"),
        shop_batchAdd("/shop/batchAdd.do");

        public String value;
        CspDataSynchro(String state){
            this.value=state;
        }
    }

    public enum SiebelDataSynchro{
        staff_shop("MKG_STAFF_SHOP"),
        channel("MKG_CHANNEL_TYPE"),
        region("MKG_REGION_MAIN"),
        fafsfa("MKG_CONTACTLIST_FORSFA"),
        partner("MKG_PARTNERLIST"),
        store("MKG_STORELIST");

        public String value;
        SiebelDataSynchro(String state){
            this.value=state;
        }
    }

    public enum PredictApplyState{
        draft("0"),
        waitApprove("1"),
        approvePass("2"),
        approveNoPass("3");

        public String value;

        PredictApplyState(String state){
            this.value=state;
        }
    }

    /**
     * Keeps the PredictApplyState codes "0" to "3" and adds "4" and "5" for the OA-passed and
     * cancelled states.
     */
    public enum PredictAdditionApplyState{
        draft("0"),
        waitApprove("1"),//'待业务审批',
        approvePass("2"),
        approveNoPass("3"),
        oaPass("4"),
        cancel("5");

        public String value;

        PredictAdditionApplyState(String state){
            this.value=state;
        }
    }
    public static String NON_SALES_ORDER_TITLE = "非销售产品申请（大药业）对接测试表单";

    public static String storagePlace = "RDC_ZH";

    /**
     * 转换申请终止最后环节返回状态
     * @param type
     * @return
     */
    public static String getStatus(String type){
        Map<String,String> map = new HashMap<>();
        map.put("save","0");
        map.put("csp_submit","1");
        map.put("csp_approval","2");
        map.put("csp_backfill","3");
        map.put("csp_back","4");
        map.put("oa_back","5");
        map.put("oa_submit","6");
        map.put("oa_approval","7");
        map.put("eas_submit","8");
        return map.get(type);
    }

    /**
     * 转换申请终止最后环节描述
     * @param type
     * @return
     */
    public static String getNodeName(String type){
        // Looks codes up the same way as getStatus. handler_superRefuse and handler_refuse both
        // map to "驳回", so the label alone cannot tell those two steps apart.
        Map<String,String> map = new HashMap<>();
        map.put("drafter_submit","起草人提交");
        map.put("handler_pass","审批人通过");
        map.put("handler_abandon","终止流程");
        map.put("history_handler_addOpinion","追加意见");
        map.put("drafter_refuse_abandon","废弃");
        map.put("handler_sign","签字");
        map.put("handler_communicate","沟通");
        map.put("handler_returnCommunicate","回复沟通");
        map.put("handler_superRefuse","驳回");
        map.put("drafter_return","发起人撤回");
        map.put("handler_commission","转办");
        map.put("handler_refuse","驳回");
        map.put("drafter_abandon","起草人废弃");
        map.put("handler_cancelCommunicate","取消沟通");
        return map.get(type);
    }

    public enum TerminalApplyState{
        draft("0"),//'草稿',
        waitApprove("1"),//'待业务审批',
        waitOaApprove("2"),//待绩效审批
        oaPass("3"),
        approveNoPass("4"),
        del("9");

        public String value;

        TerminalApplyState(String state){
            this.value=state;
        }
    }

    /**
     * The first string is the stored code and the second its Chinese label; for example, balance
     * has code "2" and label "已核销".
     */
    public enum ExpBaseStatus{
        disable("0", "已作废"),
        submit("1","已提交"),
        balance("2","已核销"),
        OA_CLOSURE("3","OA已结案");

        public String key = "";
        public String value = "";

        ExpBaseStatus(String key,String value){
            this.key = key;
            this.value = value;
        }
    }

}
