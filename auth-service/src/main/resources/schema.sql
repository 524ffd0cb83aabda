-- 认证服务的表（启动时执行，spring.sql.init）。
-- 登录标识（账号/手机号等）与凭证，关联 t_user.id
CREATE TABLE IF NOT EXISTS t_user_auths (
    id            BIGINT       NOT NULL PRIMARY KEY,
    user_id       BIGINT       NOT NULL,
    identity_type VARCHAR(32)  NOT NULL,
    identifier    VARCHAR(128) NOT NULL,
    credential    VARCHAR(255),
    status        VARCHAR(16),
    created_time  DATETIME,
    updated_time  DATETIME,
    KEY idx_user_auths_identifier (identifier)
);

-- 用户角色
CREATE TABLE IF NOT EXISTS t_user_role (
    id      BIGINT NOT NULL PRIMARY KEY,
    user_id BIGINT NOT NULL,
    role_id BIGINT NOT NULL,
    KEY idx_user_role_user (user_id)
);

-- 角色（属于某个公司）
CREATE TABLE IF NOT EXISTS t_role (
    id         BIGINT      NOT NULL PRIMARY KEY,
    role_name  VARCHAR(64),
    company_id BIGINT      NOT NULL
);

-- 角色资源
CREATE TABLE IF NOT EXISTS t_role_resource (
    id          BIGINT NOT NULL PRIMARY KEY,
    role_id     BIGINT NOT NULL,
    resource_id BIGINT NOT NULL,
    KEY idx_role_resource_role (role_id)
);

-- 资源（权限码 rs_code）
CREATE TABLE IF NOT EXISTS t_resource (
    id      BIGINT       NOT NULL PRIMARY KEY,
    rs_code VARCHAR(128) NOT NULL,
    rs_name VARCHAR(128),
    rs_type VARCHAR(32),
    rs_url  VARCHAR(255)
);
