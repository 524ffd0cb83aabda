/*
 * A serializable company record that gathers registration, tax, bank, approval status, region,
 * agreement rates and customer-relation attributes, plus two lists of receiving addresses.
 * fillRegionData and fillData overwrite chosen fields in place, copied from a supplier-applier
 * relation and from an agreement record. The two label getters below replace the ones Lombok would
 * generate, so statusName and freeProdGiftMoneyTypeName are derived from their codes on each call
 * rather than read from the fields.
 */
package com.garlalin.yxy.maindata.dto.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, but leaves out the two getters
 * written by hand below; equals and hashCode therefore also compare both address lists.
 */
@Data
public class CompanyRecordDto implements Serializable{
    private Long revision;//修改记录标志
    private String id;
    private String createdBy;
    private String createdByName;
    private Date createdTime;
    private String companyName;
    private String taxNumber;
    private String telephone;
    private String address;
    private String accountNumber;
    private String bankName;
    private Date registTime;
    private Date approveTime;
    private String status;//单据状态(0草稿,1待审批,2审批通过，3审批不通过，9作废)
    /**
     * A setter exists, but the value stored here is never returned, since getStatusName rebuilds
     * the label from status.
     */
    private String statusName;

    private String parentId;
    private String companyType;//客户类别
    private String companyTypeName;
    private String letter;
    private String province;//省
    private String provinceName;//省
    private String city;//市
    private String cityName;//市
    private String county;//区县
    private String countyName;//区县
    private String pactId;
    private Long pactRevision;
    private String supplierId;
    private String applierId;
    private Long productDiscountRate;
    private Long returnFreeRate;
    private Long returnOverRate;
    private String productGiftRateType;  //产品赠品金额成本类型
    private String productGiftRateTypeName;  //产品赠品金额成本类型
    private Long productGiftRate;     //产品赠品金额成本比例
    private String freeProdGiftRateType;  //免费产品赠予金额成本类型
    private String freeProdGiftRateTypeName;  //免费产品赠予金额成本类型
    private Long freeProdGiftRate;     //免费产品赠予金额成本比例
    private String freeProdGiftMoneyType;   //免费产品赠予金额类型
    /**
     * Like statusName, this value is ignored by its getter, which maps freeProdGiftMoneyType
     * instead.
     */
    private String freeProdGiftMoneyTypeName;   //免费产品赠予金额类型
    private String channelName;//原渠道名称
    private String regionName;//原区域名称
    private String districtName;//原地级市名称
    /**
     * 装载适用渠道、适用区域、适用地级市
     */
    private String channelId;
    private String companyCode;
    private String externalCode;
    private String regionId;
    private String districtId;

    private String mainProductBrandId;   //主打品牌ID
    private String mainProductBrandName;   //主打品牌名称
    private String saleChannelTypeCode;   //销售类型Code
    private String saleChannelTypeCodeName;   //销售类型Code名称
    private String relatedDelearId;   //关联配送商ID
    private String relatedDelearName;   //关联配送商名称
    private String saleTax;   //销售税率
    private String saleTaxName;   //销售税率名称
    private String creditLevelCode;   //信用等级Code
    private String creditLevelCodeName;   //信用等级Code名称
    private String isCreditManaged;   //是否均衡控制
    private String isCreditManagedName;   //是否均衡控制
    private String isStockReceived;   //入库创单
    private String isStockReceivedName;   //入库创单
    private String isReport;   //封存上报
    private String isReportName;   //封存上报
    private String isStockShow; //是否堆头生动化
    private String isStockShowName; //是否堆头生动化
    private Integer  priceDecimalDigits; //单价小数位数
    private String priceDecimalDigitsName; //单价小数位数
    private Date startTime;
    private Date endTime;
    
    // 存货地址
    private List<CompanyReceivingAddressDto> companyAddresses;
    
    /**
     * 收货信息
     */
    private List<CompanyReceivingAddressDto> companyReceivingAddressDtoList;

    /**
     * 用供需关系数据填充渠道、区域及客户属性
     * @param supplierApplierRelDto
     */
    public void fillRegionData(SupplierApplierRelDto supplierApplierRelDto) {
        // Copies exactly thirteen code and ID fields, including null values, so a null in the
        // relation clears the current value; the matching name fields such as relatedDelearName
        // are not touched. A null argument throws NullPointerException.
        this.setChannelId(supplierApplierRelDto.getChannelId());
        this.setRegionId(supplierApplierRelDto.getRegionId());
        this.setDistrictId(supplierApplierRelDto.getDistrictId());
        this.setPriceDecimalDigits(supplierApplierRelDto.getPriceDecimalDigits());
        this.setCreditLevelCode(supplierApplierRelDto.getCreditLevelCode());
        this.setSaleTax(supplierApplierRelDto.getSaleTax());
        this.setSaleChannelTypeCode(supplierApplierRelDto.getSaleChannelTypeCode());
        this.setRelatedDelearId(supplierApplierRelDto.getRelatedDelearId());
        this.setMainProductBrandId(supplierApplierRelDto.getMainProductBrandId());
        this.setIsStockShow(supplierApplierRelDto.getIsStockShow());
        this.setIsStockReceived(supplierApplierRelDto.getIsStockReceived());
        this.setIsReport(supplierApplierRelDto.getIsReport());
        this.setIsCreditManaged(supplierApplierRelDto.getIsCreditManaged());
    }

    /**
     * 用协议主数据填充协议相关字段
     * @param pactMain
     */
    public void fillData(CompanyRecordDto  pactMain) {
        // Copies the agreement ID, three rate-type codes, five rate values, the applier and
        // supplier IDs and the validity period; pactRevision and all name fields keep their old
        // values. Fields are read directly or through getters, with the same result because the
        // Lombok getters return the field unchanged.
        this.pactId = pactMain.pactId;
        this.freeProdGiftMoneyType = pactMain.getFreeProdGiftMoneyType();
        this.freeProdGiftRateType = pactMain.getFreeProdGiftRateType();
        this.productGiftRateType = pactMain.getProductGiftRateType();
        this.freeProdGiftRate = pactMain.getFreeProdGiftRate();
        this.productGiftRate = pactMain.getProductGiftRate();
        this.returnFreeRate = pactMain.getReturnFreeRate();
        this.returnOverRate = pactMain.getReturnOverRate();
        this.productDiscountRate = pactMain.getProductDiscountRate();
        this.applierId = pactMain.applierId;
        this.supplierId = pactMain.supplierId;
        this.setStartTime(pactMain.startTime);
        this.setEndTime(pactMain.endTime);
    }

    public String getStatusName() {
        // Unknown codes and null both give an empty string, for example status "5" returns "",
        // while "2" returns 审批通过.
        String statusN="";
        // A switch on a null String throws NullPointerException, so null must be handled before
        // the switch.
        if (this.status == null) {
            return statusN;
        }
        switch (this.status) {
            case "0":
                statusN = "草稿";
                break;
            case "1":
                statusN = "待审批";
                break;
            case "2":
                statusN = "审批通过";
                break;
            case "3":
                statusN = "审批不通过";
                break;
            case "9":
                statusN = "作废";
                break;
            default:
                break;
        }
        return statusN;
    }

    public String getFreeProdGiftMoneyTypeName() {
        // Putting the constant first makes a null type fall through to the empty string instead of
        // throwing; any other code, for example "OTHER", also gives "".
        if ("PRODUCT_MONEY".equals(this.freeProdGiftMoneyType)) {
            return "产品金额";
        }
        if ("PRODUCT_DISCOUNTMONEY".equals(this.freeProdGiftMoneyType)) {
            return "产品折让后金额";
        }
        return "";
    }
}
