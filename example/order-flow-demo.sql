-- h9 order-flow demo rows (ids 9909000xx): supplier 990900001, dealer 990900002
DELETE FROM t_company WHERE id IN (990900001, 990900002);
INSERT INTO t_company (id, company_name, company_code, status, company_type) VALUES
 (990900001, 'H9 供应商', 'H9S', 'active', 'supplier'), (990900002, 'H9 经销商', 'H9A', 'active', 'applier');
DELETE FROM t_supplier_applier_rel WHERE id = 990900011;
INSERT INTO t_supplier_applier_rel (id, supplier_id, applier_id, price_decimal_digits, status) VALUES (990900011, 990900001, 990900002, 2, 'active');
DELETE FROM t_company_receiving_address WHERE id = 990900021;
INSERT INTO t_company_receiving_address (id, company_id, receiver, telephone, province, city, county, address, storage_place, is_default, status)
 VALUES (990900021, 990900002, '张三', '13800000000', '广东', '广州', '天河', '一号路1号', 'H9SP', 'Y', 'active');
DELETE FROM t_storage WHERE id = 990900031;
INSERT INTO t_storage (id, company_id, storage_code, storage_name, storage_place, status) VALUES (990900031, 990900001, 'H9ST', 'H9 仓', 'H9SP', 'active');
DELETE FROM t_pact_main WHERE id = 990900041;
INSERT INTO t_pact_main (id, supplier_id, applier_id, product_discount_rate, free_prod_gift_rate_type, free_prod_gift_rate, status, free_type, public_pool_switch, start_time)
 VALUES (990900041, 990900001, 990900002, 90, 'AMOUNT', 10, 'active', 'order', 'N', '2020-01-01');
DELETE FROM t_product WHERE id IN (990900051, 990900052, 990900053);
INSERT INTO t_product (id, company_id, product_name, product_number, retail_price, unit, min_package, product_type, limit_quantity, can_free, order_prod_type, status) VALUES
 (990900051, 990900001, 'H9 产品一', 'INV-P001', 10.0, '盒', 6, 'A', 60, 'N', 'PRODUCT', 'active'),
 (990900052, 990900001, 'H9 赠品二', 'INV-P002', 5.0, '个', 1, 'C', NULL, 'Y', 'GIFT', 'active'),
 (990900053, 990900001, 'H9 产品三', 'INV-P003', 20.0, '瓶', 1, 'B', NULL, 'N', 'PRODUCT', 'active');
DELETE FROM t_product_applier_rel WHERE id IN (990900061, 990900062, 990900063);
INSERT INTO t_product_applier_rel (id, product_id, supplier_id, applier_id, status) VALUES
 (990900061, 990900051, 990900001, 990900002, 'open'), (990900062, 990900052, 990900001, 990900002, 'open'), (990900063, 990900053, 990900001, 990900002, 'open');
-- order service: inventory way of the supplier, a price adjustment (product 三 priced 18.5, product 一 +5 points)
DELETE FROM t_inventory_integrate_conf WHERE id = 990900071;
INSERT INTO t_inventory_integrate_conf (id, company_id, integrate_way, status) VALUES (990900071, 990900001, 'localSales', 'active');
DELETE FROM t_order_price_Adjust WHERE id = 990900081;
INSERT INTO t_order_price_Adjust (id, adjustment_name, supplier_id, start_date, created_time) VALUES (990900081, 'H9 调价', 990900001, '2020-01-01', NOW());
DELETE FROM t_order_price_adjdetail WHERE id IN (990900082, 990900083);
INSERT INTO t_order_price_adjdetail (id, adjustment_id, customer_id, product_id, start_date, price, discount) VALUES
 (990900082, 990900081, 990900002, 990900053, '2020-01-01', 18.5, NULL),
 (990900083, 990900081, 990900002, 990900051, '2020-01-01', NULL, 5);
-- an activity of the dealer (gift product 二, quota 10 from a history track), a discount type with a rate,
-- a discount of 50, a free balance of 100, a gift rule and no int rule (added during the run)
DELETE FROM t_activity WHERE id = 990900101;
INSERT INTO t_activity (id, activity_code, activity_name, status, start_date, end_date, accumulate, supplier_id, created_by)
 VALUES (990900101, 'H9ACT', 'H9 活动', '1', '2020-01-01', '2030-12-31', '1', 990900001, 990900091);
DELETE FROM t_user WHERE id = 990900091;
INSERT INTO t_user (id, user_name, status) VALUES (990900091, 'h9.operator', 'active');
DELETE FROM t_activity_range WHERE id = 990900102;
INSERT INTO t_activity_range (id, activity_id, type, business_id, business_name) VALUES (990900102, 990900101, 'partner', 990900002, 'H9 经销商');
DELETE FROM t_activity_product WHERE id = 990900103;
INSERT INTO t_activity_product (id, activity_id, product_id, product_name, product_number) VALUES (990900103, 990900101, 990900052, 'H9 赠品二', 'INV-P002');
DELETE FROM t_partner_activity_track WHERE id = 990900104;
INSERT INTO t_partner_activity_track (id, activity_id, partner_id, change_value, add_type, state) VALUES (990900104, 990900101, 990900002, 10, '3', '1');
DELETE FROM t_discount_type WHERE id = 990900111;
INSERT INTO t_discount_type (id, type_code, type_name, company_id) VALUES (990900111, 'H9DT', 'H9 折让', 990900001);
DELETE FROM t_discount_product_type_rate WHERE id = 990900112;
INSERT INTO t_discount_product_type_rate (id, type_id, sub_type, sub_type_name, support_real_type, type_rate) VALUES (990900112, 990900111, 'product', '产品', 'A,B', 20);
DELETE FROM t_discount WHERE id = 990900113;
INSERT INTO t_discount (id, total_amount, left_amount, supplier_id, applier_id, start_date, discount_type, discount_status)
 VALUES (990900113, 50, 50, 990900001, 990900002, '2020-01-01', 'H9DT', 'active');
DELETE FROM t_order_free_balance WHERE id = 990900121;
INSERT INTO t_order_free_balance (id, applyer_id, supplier_id, gift_type, init_amount, extend_amount, use_amount) VALUES (990900121, 990900002, 990900001, 'AMOUNT', 100, 0, 0);
DELETE FROM t_order_intrule WHERE applyer_id = 990900002;
DELETE FROM t_order WHERE applier_id = 990900002;
