/*
 * Maps one detail row of a price adjustment to the table t_order_price_adjdetail through the
 * framework's @Table and @Column annotations. Each row belongs to a header through adjustmentId.
 * PriceAdjustRepository fills that link from the header's id when it saves or updates, so callers
 * leave it unset. Before a row is stored, check reports missing required fields and init stamps
 * the acting user. A null id marks a row not yet stored; init and the repository's update both use
 * that test.
 */
package com.garlalin.yxy.order.domain.priceAdjust.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Creator;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdator;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;
import java.util.Date;

@Table(name = "t_order_price_adjdetail")
public class PriceAdjdetail implements Serializable {

    private static final long serialVersionUID = 178685182080495224L;
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    /**
     * Holds the id of the owning header row in t_order_price_Adjust. PriceAdjustRepository.save
     * and update overwrite it with the header's id.
     */
    @Column(name = "adjustment_id")
    private Long adjustmentId;
    /**
     * The repository's header search and detail paging filter this column by the query's
     * applyerId.
     */
    @Column(name = "customer_id")
    private Long customerId;
    @Column(name = "product_id")
    private Long productId;
    /**
     * check requires this field. The detail paging filter compares it with >= against the query's
     * start date.
     */
    @Column(name = "start_date")
    private Date startDate;
    @Column(name = "end_date")
    private Date endDate;
    /**
     * The repository's header search matches discount, markup and price by exact equality, not by
     * range.
     */
    @Column(name = "discount")
    private Double discount;
    @Column(name = "markup")
    private Double markup;
    @Column(name = "number_from")
    private Double numberFrom;
    @Column(name = "number_to")
    private Double numberTo;
    @Column(name = "price")
    private Double price;
    @Column(name = "adjust_mode")
    private String adjustMode;
    @Column(name = "adjust_type")
    private String adjustType;
    @Column(name = "coefficient")
    private String coefficient;
    @Column(name = "coefficient_type")
    private String coefficientType;
    @Column(name = "currency")
    private String currency;
    @Column(name = "remark")
    private String remark;
    @Column(name = "area_id")
    private String areaId;
    @Column(name = "bigarea_id")
    private String bigareaId;
    @Column(name = "channel_id")
    private String channelId;
    @Column(name = "revision")
    private Long revision;
    /**
     * init sets this only while id is null, so updating a stored row keeps its first creator.
     */
    @Column(name = "created_by")
    @Creator
    private Long createdBy;
    @Column(name = "created_time")
    @CreateDate
    private Date createdTime;
    /**
     * init overwrites this on every call, new row or not.
     */
    @Column(name = "updated_by")
    @LastUpdator
    private Long updatedBy;
    @Column(name = "updated_time")
    @LastUpdateDate
    private Date updatedTime;

    /**
     * Returns null when the row is valid; otherwise returns the messages for each missing field,
     * joined together. Each message starts with a space and ends with a semicolon. Example:
     * productId null and startDate set gives only the product-id message; both null gives the
     * product-id message followed by the start-date message.
     */
    public String check(){
        String msg = null;
        if(this.productId == null){
            // A null msg is first replaced by "", so the first message starts the text and later
            // ones append to it.
            msg = (msg == null ? "" : msg) + " 产品id不能为空;";
        }
        if(this.startDate == null){
            // This check runs after the product-id check, so its message always comes second.
            msg = (msg == null ? "" : msg) + " 有效开始日期不能为空;";
        }
        return msg;
    }

    /**
     * Call this before saving. It sets the updater on every call and the creator only for a row
     * without an id.
     */
    public void init(Long cuUserId,Long orgId){
        setUpdatedBy(cuUserId);
        if(this.getId() == null){
            setCreatedBy(cuUserId);
        }
    }

    public Long getId() {
        return id;
    }

    public Long getAdjustmentId() {
        return adjustmentId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getProductId() {
        return productId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getMarkup() {
        return markup;
    }

    public Double getNumberFrom() {
        return numberFrom;
    }

    public Double getNumberTo() {
        return numberTo;
    }

    public Double getPrice() {
        return price;
    }

    public String getAdjustMode() {
        return adjustMode;
    }

    public String getAdjustType() {
        return adjustType;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public String getCoefficientType() {
        return coefficientType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRemark() {
        return remark;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBigareaId() {
        return bigareaId;
    }

    public String getChannelId() {
        return channelId;
    }

    public Long getRevision() {
        return revision;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public Long getUpdatedBy() {
        return updatedBy;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * PriceAdjustRepository sets this itself after the header has its id, so a value set earlier
     * is replaced.
     */
    public void setAdjustmentId(Long adjustmentId) {
        this.adjustmentId = adjustmentId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setMarkup(Double markup) {
        this.markup = markup;
    }

    public void setNumberFrom(Double numberFrom) {
        this.numberFrom = numberFrom;
    }

    public void setNumberTo(Double numberTo) {
        this.numberTo = numberTo;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setAdjustMode(String adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdjustType(String adjustType) {
        this.adjustType = adjustType;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public void setCoefficientType(String coefficientType) {
        this.coefficientType = coefficientType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBigareaId(String bigareaId) {
        this.bigareaId = bigareaId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * init calls this on every call with the acting user.
     */
    public void setUpdatedBy(Long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

}
