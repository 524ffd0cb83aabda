/*
 * Holds the annual return-allowance figures sent back in a response. It has eight nullable fields,
 * each read and written through a plain getter and setter, plus value-based equality, hashing and
 * a readable string form. equals, canEqual, hashCode and toString all walk the same eight fields
 * in the same order. Any field that is added or removed must be changed in all four, so that equal
 * objects still hash alike. Every amount is a boxed Double, so null marks an absent value and is
 * distinct from 0.0.
 */
package com.garlalin.yxy.orderReturn.domain.response.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "退货额度信息")
public class OrderReturnAnnualReportVo implements Serializable {

    @ApiModelProperty(value = "本年可退货金额")
    private Double canReturnAmount;

    @ApiModelProperty(value = "本年已使用退货额度")
    private Double usedAmount;

    @ApiModelProperty(value = "本次可用退货额度")
    private Double canUseAmount;

    @ApiModelProperty(value = "在途退货额度")
    private Double onRoadAmount;

    @ApiModelProperty(value = "期初退货额度")
    private Double initAmount;

    @ApiModelProperty(value = "期末退货额度")
    private Double termEndAmount;

    @ApiModelProperty(value = "本年退货累计(入退货仓金额)")
    private Double accumulate;

    /**
     * The only String field, compared with String.equals in equals, so differences in case or
     * whitespace make two reports unequal.
     */
    @ApiModelProperty(value = "本年退货累计(入退货仓金额)")
    private String rtnInfoStatus;

    public Double getCanReturnAmount() {
        return canReturnAmount;
    }

    public Double getUsedAmount() {
        return usedAmount;
    }

    public Double getCanUseAmount() {
        return canUseAmount;
    }

    public Double getOnRoadAmount() {
        return onRoadAmount;
    }

    public Double getInitAmount() {
        return initAmount;
    }

    public Double getTermEndAmount() {
        return termEndAmount;
    }

    public Double getAccumulate() {
        return accumulate;
    }

    public String getRtnInfoStatus() {
        return rtnInfoStatus;
    }

    public void setCanReturnAmount(Double canReturnAmount) {
        this.canReturnAmount = canReturnAmount;
    }

    public void setUsedAmount(Double usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setCanUseAmount(Double canUseAmount) {
        this.canUseAmount = canUseAmount;
    }

    public void setOnRoadAmount(Double onRoadAmount) {
        this.onRoadAmount = onRoadAmount;
    }

    public void setInitAmount(Double initAmount) {
        this.initAmount = initAmount;
    }

    public void setTermEndAmount(Double termEndAmount) {
        this.termEndAmount = termEndAmount;
    }

    public void setAccumulate(Double accumulate) {
        this.accumulate = accumulate;
    }

    public void setRtnInfoStatus(String rtnInfoStatus) {
        this.rtnInfoStatus = rtnInfoStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderReturnAnnualReportVo)) return false;
        final OrderReturnAnnualReportVo other = (OrderReturnAnnualReportVo) o;
        // Asking the other object's canEqual, not just this one's, keeps equals symmetric when a
        // subclass overrides canEqual to reject plain instances of this class.
        if (!other.canEqual(this)) return false;
        final Object this$canReturnAmount = this.getCanReturnAmount();
        final Object other$canReturnAmount = other.getCanReturnAmount();
        if (this$canReturnAmount == null ? other$canReturnAmount != null : !this$canReturnAmount.equals(other$canReturnAmount))
            return false;
        final Object this$usedAmount = this.getUsedAmount();
        final Object other$usedAmount = other.getUsedAmount();
        if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount))
            return false;
        final Object this$canUseAmount = this.getCanUseAmount();
        final Object other$canUseAmount = other.getCanUseAmount();
        if (this$canUseAmount == null ? other$canUseAmount != null : !this$canUseAmount.equals(other$canUseAmount))
            return false;
        final Object this$onRoadAmount = this.getOnRoadAmount();
        final Object other$onRoadAmount = other.getOnRoadAmount();
        if (this$onRoadAmount == null ? other$onRoadAmount != null : !this$onRoadAmount.equals(other$onRoadAmount))
            return false;
        final Object this$initAmount = this.getInitAmount();
        final Object other$initAmount = other.getInitAmount();
        if (this$initAmount == null ? other$initAmount != null : !this$initAmount.equals(other$initAmount))
            return false;
        final Object this$termEndAmount = this.getTermEndAmount();
        final Object other$termEndAmount = other.getTermEndAmount();
        if (this$termEndAmount == null ? other$termEndAmount != null : !this$termEndAmount.equals(other$termEndAmount))
            return false;
        final Object this$accumulate = this.getAccumulate();
        final Object other$accumulate = other.getAccumulate();
        if (this$accumulate == null ? other$accumulate != null : !this$accumulate.equals(other$accumulate))
            return false;
        final Object this$rtnInfoStatus = this.getRtnInfoStatus();
        final Object other$rtnInfoStatus = other.getRtnInfoStatus();
        if (this$rtnInfoStatus == null ? other$rtnInfoStatus != null : !this$rtnInfoStatus.equals(other$rtnInfoStatus))
            return false;
        return true;
    }

    /**
     * Override point for subclasses: one that adds fields returns false here for objects not of
     * its own type, so base and subclass instances never compare equal in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderReturnAnnualReportVo;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result*59 plus the field's hash, using 43 for null, in
        // the same order as equals. With every field null, the first two steps give 1*59+43 = 102
        // and 102*59+43 = 6061. int overflow wraps silently, which does no harm to a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $canReturnAmount = this.getCanReturnAmount();
        result = result * PRIME + ($canReturnAmount == null ? 43 : $canReturnAmount.hashCode());
        final Object $usedAmount = this.getUsedAmount();
        result = result * PRIME + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        final Object $canUseAmount = this.getCanUseAmount();
        result = result * PRIME + ($canUseAmount == null ? 43 : $canUseAmount.hashCode());
        final Object $onRoadAmount = this.getOnRoadAmount();
        result = result * PRIME + ($onRoadAmount == null ? 43 : $onRoadAmount.hashCode());
        final Object $initAmount = this.getInitAmount();
        result = result * PRIME + ($initAmount == null ? 43 : $initAmount.hashCode());
        final Object $termEndAmount = this.getTermEndAmount();
        result = result * PRIME + ($termEndAmount == null ? 43 : $termEndAmount.hashCode());
        final Object $accumulate = this.getAccumulate();
        result = result * PRIME + ($accumulate == null ? 43 : $accumulate.hashCode());
        final Object $rtnInfoStatus = this.getRtnInfoStatus();
        result = result * PRIME + ($rtnInfoStatus == null ? 43 : $rtnInfoStatus.hashCode());
        return result;
    }

    public String toString() {
        // Reads every field through its getter, so a null field prints as the word null.
        return "OrderReturnAnnualReportVo(canReturnAmount=" + this.getCanReturnAmount() + ", usedAmount=" + this.getUsedAmount() + ", canUseAmount=" + this.getCanUseAmount() + ", onRoadAmount=" + this.getOnRoadAmount() + ", initAmount=" + this.getInitAmount() + ", termEndAmount=" + this.getTermEndAmount() + ", accumulate=" + this.getAccumulate() + ", rtnInfoStatus=" + this.getRtnInfoStatus() + ")";
    }
}
