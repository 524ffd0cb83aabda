/*
 * Holds an order's audit states as string codes and maps each code to its Chinese display label.
 * Suffixed codes are variants of a base stage: "1-0" and "2-0" are the rejected forms of "1" and
 * "2", and "4-1" and "4-2" are the billed and finance-rejected forms of "4".
 */
package com.garlalin.yxy.order.constant;

/**
 * @Description 订单枚举或常量 集合
 */
public class OrderEnum {
    /**
     * 订单 -- 审核状态
     */
    public enum AuditState {
        draft("0"), audit("1"), auditNoPass("1-0"), approve("2"), approveNoPass("2-0"), approvePass("3"), balancePass("4"), billing(
                "4-1"), balanceNoPass("4-2"), sended("5"), received("6"), cspapprove("7"), cspapproveNoPass("8"), del(
                "9"), verify("10"), merges("12");

        // 定义私有变量
        private final String value;

        // 获取value变量的值
        public String getValue() {
            return value;
        }

        /**
         * Labels are found by exact string equality, so "1" and "1-0" never match each other.
         * Every declared constant has its own branch, so the "未知" fallback is reached only if a
         * constant is added without one.
         */
        public String getName() {
            if (value.equals("0"))
                return "草稿";
            if (value.equals("1"))
                return "待确认";
            if (value.equals("1-0"))
                return "确认不通过";
            if (value.equals("2"))
                return "待审批";
            if (value.equals("2-0"))
                return "审批不通过";
            if (value.equals("3"))
                return "审批通过";
            if (value.equals("4"))
                return "财务通过";
            if (value.equals("4-2"))
                return "财务不通过";
            if (value.equals("4-1"))
                return "已开单";
            if (value.equals("5"))
                return "已发货";
            if (value.equals("6"))
                return "已收货";
            if (value.equals("7"))
                return "CSP审批通过";
            if (value.equals("8"))
                return "CSP审批不通过";
            if (value.equals("9"))
                return "已删除";
            if (value.equals("10"))
                return "待核实";
            if (value.equals("12"))
                return "已合并";
            return "未知";
        }

        // 定义构造器，并赋值
        AuditState(String value) {
            this.value = value;
        }
    }

}
