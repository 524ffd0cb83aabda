-- 订单服务的表（启动时执行，spring.sql.init）。

-- 库存：库存整合方式配置、冻结记录及明细
CREATE TABLE IF NOT EXISTS t_inventory_integrate_conf (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    integrate_way VARCHAR(32),
    status VARCHAR(16)
);
CREATE TABLE IF NOT EXISTS t_inventory_frozen_record (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    bill_no VARCHAR(64),
    frozen_type VARCHAR(32),
    status VARCHAR(16),
    remark VARCHAR(255),
    created_time DATETIME,
    KEY idx_inventory_frozen_bill (company_id, bill_no)
);
CREATE TABLE IF NOT EXISTS t_inventory_frozen_detail (
    id BIGINT NOT NULL PRIMARY KEY,
    frozen_id BIGINT,
    product_no VARCHAR(64),
    quantity INT,
    KEY idx_inventory_frozen_detail (frozen_id)
);

-- 活动与活动字典：活动、规则、范围、品项、规则参数（现金/定额）、经销商活动期初值、手工累计、额度变更记录、活动字典
CREATE TABLE IF NOT EXISTS t_activity (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_code VARCHAR(64),
    activity_name VARCHAR(255),
    specification VARCHAR(2000),
    status VARCHAR(8),
    start_date DATETIME,
    end_date DATETIME,
    activity_type VARCHAR(8),
    presell VARCHAR(8),
    presell_time DATETIME,
    accumulate VARCHAR(8),
    supplier_id BIGINT,
    KEY idx_activity_supplier (supplier_id, activity_code)
);
CREATE TABLE IF NOT EXISTS t_activity_rule (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    rule_type VARCHAR(32),
    is_other VARCHAR(8),
    is_discount VARCHAR(8),
    rule_code VARCHAR(64),
    order_rate_num VARCHAR(64),
    order_rate_unit VARCHAR(32),
    any_all_type VARCHAR(32),
    any_all_unit VARCHAR(64),
    any_all_num VARCHAR(32),
    rule_specification VARCHAR(2000),
    KEY idx_activity_rule_activity (activity_id)
);
CREATE TABLE IF NOT EXISTS t_activity_range (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    type VARCHAR(8),
    business_id BIGINT,
    business_name VARCHAR(255),
    KEY idx_activity_range_activity (activity_id),
    KEY idx_activity_range_business (business_id)
);
CREATE TABLE IF NOT EXISTS t_activity_product (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    product_id BIGINT,
    product_name VARCHAR(255),
    product_number VARCHAR(64),
    price VARCHAR(32),
    show_in_list VARCHAR(8),
    KEY idx_activity_product_activity (activity_id)
);
CREATE TABLE IF NOT EXISTS t_activity_rule_parameter_cash (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    customer_id VARCHAR(64),
    customer_type VARCHAR(32),
    customer_name VARCHAR(255),
    customer_code VARCHAR(64),
    free_prodmaterial_rate_type VARCHAR(32),
    free_prodmaterial_rate VARCHAR(32),
    KEY idx_activity_cash_activity (activity_id)
);
CREATE TABLE IF NOT EXISTS t_activity_rule_parameter_quota (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    product_id BIGINT,
    product_name VARCHAR(255),
    product_number VARCHAR(64),
    type VARCHAR(32),
    unit VARCHAR(32),
    control VARCHAR(32),
    operation_val VARCHAR(64),
    logic VARCHAR(32),
    KEY idx_activity_quota_activity (activity_id)
);
CREATE TABLE IF NOT EXISTS t_indent_partner_activity (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    activity_code VARCHAR(64),
    supplier_id BIGINT,
    company_id BIGINT,
    company_name VARCHAR(255),
    company_code VARCHAR(64),
    modify_time DATETIME,
    init_value DECIMAL(18,2),
    KEY idx_indent_partner_activity (company_id, activity_id),
    KEY idx_indent_partner_supplier (supplier_id)
);
CREATE TABLE IF NOT EXISTS t_manual_add_activity_accumulate (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    activity_code VARCHAR(64),
    company_id BIGINT,
    company_code VARCHAR(64),
    supplier_id BIGINT,
    change_value DECIMAL(18,2),
    KEY idx_manual_accumulate_supplier (supplier_id)
);
CREATE TABLE IF NOT EXISTS t_partner_activity_track (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    activity_id BIGINT,
    partner_id BIGINT,
    company_id BIGINT,
    order_apply_id BIGINT,
    change_value DECIMAL(18,2),
    add_type VARCHAR(8),
    state VARCHAR(8),
    modify_time DATETIME,
    KEY idx_partner_activity_track (partner_id, activity_id),
    KEY idx_partner_activity_track_order (order_apply_id)
);
CREATE TABLE IF NOT EXISTS t_activity_rule_type (
    id BIGINT NOT NULL PRIMARY KEY,
    type VARCHAR(32),
    name VARCHAR(255),
    val VARCHAR(64),
    act_types VARCHAR(64),
    KEY idx_activity_rule_type (type, val)
);

-- 折损：折损、折损类别、子类别比例、扣减记录
CREATE TABLE IF NOT EXISTS t_discount (
    id BIGINT NOT NULL PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    oa_apply_id VARCHAR(64),
    total_amount DECIMAL(18,2),
    left_amount DECIMAL(18,2),
    supplier_id BIGINT,
    applier_id BIGINT,
    start_date DATETIME,
    end_date DATETIME,
    discount_type VARCHAR(64),
    discount_strategy VARCHAR(64),
    limit_rate VARCHAR(64),
    apply_no VARCHAR(64),
    expense_type VARCHAR(64),
    approve_time DATETIME,
    source VARCHAR(64),
    apply_person VARCHAR(64),
    apply_department VARCHAR(255),
    apply_reason VARCHAR(1000),
    discount_status VARCHAR(16),
    priority_date DATETIME,
    update_remark VARCHAR(1000),
    KEY idx_discount_supplier_applier (supplier_id, applier_id)
);
CREATE TABLE IF NOT EXISTS t_discount_type (
    id BIGINT NOT NULL PRIMARY KEY,
    type_code VARCHAR(64),
    type_name VARCHAR(255),
    company_id BIGINT,
    KEY idx_discount_type_code (type_code)
);
CREATE TABLE IF NOT EXISTS t_discount_product_type_rate (
    id BIGINT NOT NULL PRIMARY KEY,
    type_id BIGINT,
    sub_type VARCHAR(64),
    sub_type_name VARCHAR(255),
    support_real_type VARCHAR(1000),
    type_rate DECIMAL(10,2),
    KEY idx_discount_rate_type (type_id)
);
CREATE TABLE IF NOT EXISTS t_discount_deduction_record (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    discount_id BIGINT,
    bill_no VARCHAR(64),
    deduction_amount DECIMAL(18,2),
    deduction_type INT,
    used_time DATETIME,
    KEY idx_discount_deduction_bill (bill_no)
);

-- 订单流程：订单、订单行、经销商产品排除规则、赠品产品组与公共池组
CREATE TABLE IF NOT EXISTS t_order (
    id BIGINT NOT NULL PRIMARY KEY,
    supplier_id BIGINT,
    applier_id BIGINT,
    status VARCHAR(16),
    discount_amount DOUBLE,
    total_number DOUBLE,
    sum_payable DOUBLE,
    submit_time DATETIME,
    created_time DATETIME,
    updated_time DATETIME,
    KEY idx_order_applier (applier_id)
);
CREATE TABLE IF NOT EXISTS t_order_item (
    id BIGINT NOT NULL PRIMARY KEY,
    order_id BIGINT,
    product_id BIGINT,
    activity_id BIGINT,
    product_name VARCHAR(255),
    product_number VARCHAR(64),
    erp_product_number VARCHAR(64),
    product_type VARCHAR(32),
    product_sub_type VARCHAR(32),
    order_prod_type VARCHAR(16),
    brand_id VARCHAR(64),
    product_brand_name VARCHAR(255),
    unit VARCHAR(32),
    unit_name VARCHAR(64),
    specification VARCHAR(255),
    min_package INT,
    valuation VARCHAR(8),
    retail_price DOUBLE,
    supply_price DOUBLE,
    discount_amount DOUBLE,
    actural_price DOUBLE,
    quantity DOUBLE,
    actural_quantity DOUBLE,
    is_free VARCHAR(8),
    money DOUBLE,
    sum_payable DOUBLE,
    created_time DATETIME,
    updated_time DATETIME,
    KEY idx_order_item_order (order_id)
);
CREATE TABLE IF NOT EXISTS t_product_partner_rule (
    id BIGINT NOT NULL PRIMARY KEY,
    partner_id BIGINT,
    product_id BIGINT,
    invalid_date DATETIME
);
CREATE TABLE IF NOT EXISTS CX_PRODUCT_GROUP (
    ROW_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    CODE VARCHAR(64),
    NAME VARCHAR(255),
    RATIO_TYPE VARCHAR(32),
    RATIO VARCHAR(8),
    EXCLUDE_RATIO VARCHAR(32),
    CONVERSION_AMOUNT DOUBLE,
    CREATE_DT DATETIME,
    CREATOR_ID VARCHAR(64),
    ORG_ID VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS CX_PRODUCT_GROUP_ITEM (
    ROW_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    PRODUCT_GROUP_ID VARCHAR(64),
    CODE VARCHAR(64),
    RATIO VARCHAR(32),
    CONVERSION_AMOUNT DOUBLE
);
CREATE TABLE IF NOT EXISTS CX_PUBLIC_POOL_GROUP (
    ROW_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    NAME VARCHAR(255),
    RATIO DOUBLE,
    ORG_ID VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS CX_PUBLIC_POOL_ALLOT (
    ROW_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    PUBLIC_POOL_GROUP_ID VARCHAR(64),
    ALLOT_TYPE VARCHAR(32),
    ALLOT_ID VARCHAR(64),
    ALLOT_NAME VARCHAR(255),
    ORG_ID VARCHAR(64)
);

-- 指标、赠品规则、赠品额度与历史、内控规则、调价单
CREATE TABLE IF NOT EXISTS t_product_allot (
    id BIGINT NOT NULL PRIMARY KEY,
    end_date DATETIME,
    start_date DATETIME,
    supplier_id BIGINT,
    quantify_allot_name VARCHAR(255),
    quantity_show VARCHAR(32),
    allot_type VARCHAR(32),
    allot_common VARCHAR(8),
    allow_reassignment VARCHAR(8),
    quantityratio VARCHAR(32),
    range_type VARCHAR(32),
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_product_allot_supplier (supplier_id)
);
CREATE TABLE IF NOT EXISTS t_product_allot_detail (
    id BIGINT NOT NULL PRIMARY KEY,
    allot_id BIGINT,
    quota_number VARCHAR(32),
    applyer_id BIGINT,
    area_id BIGINT,
    bigarea_id BIGINT,
    channel_id BIGINT,
    norms VARCHAR(255),
    product_id BIGINT,
    product_name VARCHAR(255),
    units VARCHAR(32),
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_product_allot_detail (allot_id)
);
CREATE TABLE IF NOT EXISTS t_order_fgift_pdct_rule (
    id BIGINT NOT NULL PRIMARY KEY,
    product_id BIGINT,
    apply_target VARCHAR(32),
    apply_target_id BIGINT,
    apply_type VARCHAR(32),
    status VARCHAR(8),
    supplier_id BIGINT,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_fgift_pdct_rule (supplier_id, product_id)
);
CREATE TABLE IF NOT EXISTS t_order_free_balance (
    id BIGINT NOT NULL PRIMARY KEY,
    applyer_id BIGINT,
    supplier_id BIGINT,
    gift_type VARCHAR(16),
    use_count DOUBLE,
    use_amount DOUBLE,
    extend_amount DOUBLE,
    init_amount DOUBLE,
    init_count DOUBLE,
    extend_count DOUBLE,
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_free_balance (applyer_id, supplier_id)
);
CREATE TABLE IF NOT EXISTS t_order_fgift_history (
    id BIGINT NOT NULL PRIMARY KEY,
    gift_balance_id BIGINT,
    order_id BIGINT,
    order_no VARCHAR(64),
    order_type VARCHAR(32),
    gift_type VARCHAR(16),
    use_count DOUBLE,
    use_amount DOUBLE,
    use_date DATETIME,
    order_get_count DOUBLE,
    order_get_amount DOUBLE,
    state VARCHAR(8),
    type VARCHAR(32),
    remark VARCHAR(500),
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_fgift_history_balance (gift_balance_id),
    KEY idx_fgift_history_order (order_id)
);
CREATE TABLE IF NOT EXISTS t_order_intrule (
    id BIGINT NOT NULL PRIMARY KEY,
    control_content VARCHAR(64),
    locus_of_control VARCHAR(64),
    applyer_id BIGINT,
    supplier_id BIGINT,
    product_id BIGINT,
    apply_control VARCHAR(8),
    controlling_value VARCHAR(64),
    apply_control_type VARCHAR(32),
    approval_control VARCHAR(8),
    approval_controlType VARCHAR(32),
    start_date DATETIME,
    end_date DATETIME,
    status VARCHAR(8),
    remark VARCHAR(500),
    is_all VARCHAR(8),
    controlling_scope VARCHAR(255),
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_intrule (supplier_id, applyer_id)
);
CREATE TABLE IF NOT EXISTS t_order_price_Adjust (
    id BIGINT NOT NULL PRIMARY KEY,
    adjustment_name VARCHAR(255),
    supplier_id BIGINT,
    start_date DATETIME,
    end_date DATETIME,
    control_scope VARCHAR(64),
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_price_adjust_name (adjustment_name)
);
CREATE TABLE IF NOT EXISTS t_order_price_adjdetail (
    id BIGINT NOT NULL PRIMARY KEY,
    adjustment_id BIGINT,
    customer_id BIGINT,
    product_id BIGINT,
    start_date DATETIME,
    end_date DATETIME,
    discount DOUBLE,
    markup DOUBLE,
    number_from DOUBLE,
    number_to DOUBLE,
    price DOUBLE,
    adjust_mode VARCHAR(32),
    adjust_type VARCHAR(32),
    coefficient VARCHAR(32),
    coefficient_type VARCHAR(32),
    currency VARCHAR(16),
    remark VARCHAR(500),
    area_id VARCHAR(64),
    bigarea_id VARCHAR(64),
    channel_id VARCHAR(64),
    revision BIGINT,
    created_by BIGINT,
    created_time DATETIME,
    updated_by BIGINT,
    updated_time DATETIME,
    KEY idx_price_adjdetail (adjustment_id)
);
