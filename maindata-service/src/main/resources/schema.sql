-- 主数据服务的表（启动时执行，spring.sql.init）。

-- 用户、用户所属公司、公司、门户租户映射
CREATE TABLE IF NOT EXISTS t_user (
    id              BIGINT       NOT NULL PRIMARY KEY,
    user_name       VARCHAR(64),
    mobile_phone    VARCHAR(32),
    icon_url        VARCHAR(255),
    identity_number VARCHAR(64),
    sex             VARCHAR(8),
    email           VARCHAR(128),
    portal_user_id  VARCHAR(64),
    status          VARCHAR(16),
    created_by      BIGINT,
    created_time    DATETIME,
    updated_by      BIGINT,
    updated_time    DATETIME
);

CREATE TABLE IF NOT EXISTS t_company (
    id           BIGINT       NOT NULL PRIMARY KEY,
    company_name VARCHAR(128),
    company_code VARCHAR(64),
    tax_number   VARCHAR(64),
    telephone    VARCHAR(32),
    address      VARCHAR(255),
    status       VARCHAR(16),
    parent_id    BIGINT,
    company_type VARCHAR(32),
    province     VARCHAR(64),
    city         VARCHAR(64),
    county       VARCHAR(64),
    created_by   BIGINT,
    created_time DATETIME,
    updated_by   BIGINT,
    updated_time DATETIME
);

CREATE TABLE IF NOT EXISTS t_user_company (
    id             BIGINT      NOT NULL PRIMARY KEY,
    user_id        BIGINT      NOT NULL,
    company_id     BIGINT      NOT NULL,
    emp_no         VARCHAR(64),
    position       VARCHAR(64),
    system_manager VARCHAR(8),
    status         VARCHAR(16),
    KEY idx_user_company_user (user_id)
);

CREATE TABLE IF NOT EXISTS t_company_portal_mapping (
    id               BIGINT      NOT NULL PRIMARY KEY,
    portal_tenant_id VARCHAR(64) NOT NULL,
    local_company_id BIGINT      NOT NULL,
    KEY idx_company_portal_tenant (portal_tenant_id)
);

-- 订单服务经 Dubbo 调用的主数据；订单服务的 SQL 也直接读其中几张表
-- 供应商与经销商关系：经销商所属组织 region_id、价格小数位数；status = 'active' 有效
CREATE TABLE IF NOT EXISTS t_supplier_applier_rel (
    id                   BIGINT      NOT NULL PRIMARY KEY,
    supplier_id          BIGINT      NOT NULL,
    applier_id           BIGINT      NOT NULL,
    region_id            BIGINT,
    price_decimal_digits INT,
    status               VARCHAR(16),
    KEY idx_sar_applier (applier_id),
    KEY idx_sar_supplier (supplier_id)
);

-- 部门（组织）与经销商关系（订单服务的活动范围查询读它）
CREATE TABLE IF NOT EXISTS t_department_applier_rel (
    id            BIGINT NOT NULL PRIMARY KEY,
    department_id BIGINT NOT NULL,
    applier_id    BIGINT NOT NULL,
    KEY idx_dar_applier (applier_id)
);

-- 企业收货地址：storage_place 为仓储地编码；is_default = 'Y' 为默认地址；status = 'active' 有效
CREATE TABLE IF NOT EXISTS t_company_receiving_address (
    id            BIGINT      NOT NULL PRIMARY KEY,
    company_id    BIGINT      NOT NULL,
    receiver      VARCHAR(64),
    telephone     VARCHAR(32),
    province      VARCHAR(64),
    city          VARCHAR(64),
    county        VARCHAR(64),
    address       VARCHAR(255),
    storage_place VARCHAR(64),
    is_default    VARCHAR(1),
    status        VARCHAR(16),
    KEY idx_cra_company (company_id)
);

-- 合同：经销商与供应商之间，start_time <= 时点 <= end_time（end_time 为空即长期）且 status = 'active' 时有效
CREATE TABLE IF NOT EXISTS t_pact_main (
    id                        BIGINT      NOT NULL PRIMARY KEY,
    supplier_id               BIGINT      NOT NULL,
    applier_id                BIGINT      NOT NULL,
    product_discount_rate     DOUBLE,
    return_free_rate          DOUBLE,
    return_over_rate          DOUBLE,
    product_gift_rate_type    VARCHAR(32),
    product_gift_rate         DOUBLE,
    free_prod_gift_rate_type  VARCHAR(32),
    free_prod_gift_rate       DOUBLE,
    free_prod_gift_money_type VARCHAR(32),
    status                    VARCHAR(16),
    free_type                 VARCHAR(32),
    public_pool_switch        VARCHAR(1),
    product_group_id          VARCHAR(64),
    public_pool_group_id      VARCHAR(64),
    start_time                DATETIME,
    end_time                  DATETIME,
    KEY idx_pact_applier_supplier (applier_id, supplier_id)
);

-- 合同品牌结算率
CREATE TABLE IF NOT EXISTS t_pact_brand (
    id          BIGINT NOT NULL PRIMARY KEY,
    pact_id     BIGINT NOT NULL,
    brand_id    BIGINT NOT NULL,
    settle_rate DOUBLE,
    KEY idx_pact_brand_pact (pact_id)
);

-- 产品：company_id 为供应商；can_free = 'Y' 允许免费；order_prod_type 为 PRODUCT/GIFT/MATERIAL；status = 'active' 有效
CREATE TABLE IF NOT EXISTS t_product (
    id                 BIGINT       NOT NULL PRIMARY KEY,
    company_id         BIGINT,
    product_name       VARCHAR(128),
    product_number     VARCHAR(64),
    erp_product_number VARCHAR(64),
    retail_price       DOUBLE,
    unit               VARCHAR(32),
    unit_name          VARCHAR(32),
    min_package        BIGINT,
    specification      VARCHAR(255),
    product_type       VARCHAR(32),
    product_sub_type   VARCHAR(32),
    bar_code           VARCHAR(64),
    brand_id           BIGINT,
    limit_quantity     DOUBLE,
    can_free           VARCHAR(1),
    order_prod_type    VARCHAR(16),
    show_stock         VARCHAR(1),
    status             VARCHAR(16)
);

CREATE TABLE IF NOT EXISTS t_product_brand (
    id         BIGINT       NOT NULL PRIMARY KEY,
    company_id BIGINT,
    brand_name VARCHAR(128)
);

-- 产品类型（大类、小类同表，按编码）
CREATE TABLE IF NOT EXISTS t_product_type (
    type_code VARCHAR(32)  NOT NULL PRIMARY KEY,
    type_name VARCHAR(128),
    parent_code VARCHAR(32)
);

-- 供应商分配给经销商的产品：status = 'open' 时经销商可订货
CREATE TABLE IF NOT EXISTS t_product_applier_rel (
    id          BIGINT      NOT NULL PRIMARY KEY,
    product_id  BIGINT      NOT NULL,
    supplier_id BIGINT      NOT NULL,
    applier_id  BIGINT      NOT NULL,
    status      VARCHAR(16),
    KEY idx_par_supplier_applier (supplier_id, applier_id)
);

-- 组织（销售区域）
CREATE TABLE IF NOT EXISTS t_region (
    id          BIGINT       NOT NULL PRIMARY KEY,
    region_code VARCHAR(64),
    region_name VARCHAR(128),
    parent_id   BIGINT,
    company_id  BIGINT
);

-- 用户管理的组织（用户所看管的经销商 = 这些组织下的经销商）
CREATE TABLE IF NOT EXISTS t_user_region (
    id        BIGINT NOT NULL PRIMARY KEY,
    user_id   BIGINT NOT NULL,
    region_id BIGINT NOT NULL,
    KEY idx_user_region_user (user_id)
);

-- 库存地（订单前置库）：company_id 为供应商，storage_place 为仓储地编码；status = 'active' 有效
CREATE TABLE IF NOT EXISTS t_storage (
    id            BIGINT      NOT NULL PRIMARY KEY,
    company_id    BIGINT      NOT NULL,
    storage_code  VARCHAR(64),
    storage_name  VARCHAR(128),
    storage_place VARCHAR(64),
    status        VARCHAR(16),
    KEY idx_storage_company_place (company_id, storage_place)
);
