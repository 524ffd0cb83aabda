/*
 * Holds the fields of a company record, a pact id and revision, several related ids, and
 * created-time and start/end bounds as one mutable request object. Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString, and the class inherits whatever Query declares.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;
import lombok.Data;

import java.util.Date;

@Data
public class BaseCompanyPact extends Query {

    private String createdBy;
    private Date createdTime;
    private String updatedBy;
    private Date updatedTime;
    private String id;
    private String companyName;
    private String companyCode;
    private String taxNumber;
    private String telephone;
    private String Address;
    private String accountNumber;
    private String bankName;
    private Date registTime;
    private Date approveTime;
    private String status;
    private String parentId;
    private String companyType;
    private String letter;
    private String province;
    private String city;
    private String county;
    /**
     * Rate fields are boxed Longs, so an unset rate reads as null rather than zero.
     */
    private Long productDiscountRate;
    private Long returnFreeRate;
    private Long returnOverRate;
    private String productGiftRateType;
    private Long productGiftRate;
    private String freeProdGiftRateType;
    private Long freeProdGiftRate;
    private String freeProdGiftMoneyType;
    private Long revision;

    private String pactId;

    private Long pactRevision;

    private String supplierId;
    private String applierId;
    private String channelId;
    private String regionId;
    private String districtId;

    /**
     * Nothing here checks that createdTimeFrom precedes createdTimeTo, and either bound may be
     * null.
     */
    private Date createdTimeFrom;
    private Date createdTimeTo;
    private String mainProductBrandId;
    private String saleChannelTypeCode;
    private String relatedDelearId;
    private String saleTax;
    private String creditLevelCode;
    private String isCreditManaged;
    private String isStockReceived;
    private String isReport;
    private String isStockShow;
    private String externalCode;
    /**
     * Boxed Integer, so an unset digit count stays null instead of defaulting to 0.
     */
    private Integer priceDecimalDigits;
    private Date startTime;
    private Date endTime;
}
