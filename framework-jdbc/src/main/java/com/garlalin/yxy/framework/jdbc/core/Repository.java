/*
 * Maps plain objects to SQL through a JdbcTemplate built from the injected DataSource. Entity
 * writes (save, batch save and update) read per-class metadata from EntityMeta, which lists the
 * @Column fields and the @Id field. They fill @CreateDate, @LastUpdateDate and generated keys,
 * then build parameterized insert or update statements whose placeholders follow the column list
 * order. Reads choose a RowMapper by target type: a Map, a java.* scalar, or a bean filled by
 * matching result labels against column and field names. Metadata and key generators are cached in
 * static maps shared by every instance, so each class is scanned once.
 */
package com.garlalin.yxy.framework.jdbc.core;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.KeyGenerator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

/**
 * 基于 JdbcTemplate 的通用仓储：实体按 @Table/@Column 读写，其他类型（DTO、视图、Map）按列名下划线转驼峰映射
 */
@Component
public class Repository {

    /**
     * Shared converter, used when a read value or generated key is not already an instance of the
     * target type, and for scalar results.
     */
    private static final DefaultConversionService CONVERSION = new DefaultConversionService();

    /**
     * Scanned metadata per class, filled lazily by meta() and never removed.
     */
    private static final Map<Class<?>, EntityMeta> METAS = new ConcurrentHashMap<>();

    /**
     * One generator instance per generator class, created on first use and then reused by every
     * entity that names it.
     */
    private static final Map<Class<? extends KeyGenerator>, KeyGenerator> GENERATORS = new ConcurrentHashMap<>();

    private final JdbcTemplate jdbcTemplate;

    public Repository(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    public <T> T selectById(Object id, Class<T> clazz) {
        EntityMeta meta = meta(clazz);
        return selectOne("select * from " + meta.table + " where " + meta.id.column + " = ?", List.of(id), clazz);
    }

    /**
     * Runs the full query and keeps the first row, or returns null when there is none; no limit is
     * added, so further rows are still fetched.
     */
    public <T> T selectOne(String sql, List<?> args, Class<T> clazz) {
        List<T> list = selectList(sql, args, clazz);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * SQL that starts with from is turned into select * by fullSql; null args mean no parameters.
     */
    public <T> List<T> selectList(String sql, List<?> args, Class<T> clazz) {
        return jdbcTemplate.query(fullSql(sql), rowMapper(clazz), toArray(args));
    }

    /**
     * Issues two queries with the same args: a count over the wrapped statement, then the
     * statement itself with an offset and a size appended.
     */
    public <T> Page<T> findByPage(String sql, List<?> args, Integer pageNo, Integer pageSize, Class<T> clazz) {
        String full = fullSql(sql);
        Long total = jdbcTemplate.queryForObject("select count(1) from (" + full + ") t_page", Long.class, toArray(args));
        // A null or non-positive page number falls back to 1, and page size to 10. Example: pageNo
        // 2 and pageSize 2 give offset 2 and limit 2, so with 3 rows only the third is returned.
        int no = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int size = pageSize == null || pageSize < 1 ? 10 : pageSize;
        // Copies args so the two paging parameters are added to a new list, not the caller's.
        List<Object> pageArgs = args == null ? new ArrayList<>() : new ArrayList<>(args);
        pageArgs.add((no - 1) * size);
        pageArgs.add(size);
        List<T> data = jdbcTemplate.query(full + " limit ?, ?", rowMapper(clazz), pageArgs.toArray());
        return new Page<>(no, size, total, data);
    }

    public void saveEntity(Object entity) {
        // prepareInsert must run before insertColumns: a generator may fill the id, which then
        // keeps the id in the column list and sends the entity down the plain insert branch.
        EntityMeta meta = meta(entity.getClass());
        prepareInsert(meta, entity);
        List<ColumnField> columns = meta.insertColumns(entity);
        String sql = insertSql(meta, columns);
        // An id that is still null here means there is no generator. The id column was left out,
        // and the database's generated key is read back and set on the entity, converted to the
        // field type by ColumnField.set.
        if (meta.id != null && meta.id.get(entity) == null) {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            jdbcTemplate.update(con -> {
                PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                setValues(ps, values(columns, entity));
                return ps;
            }, keyHolder);
            meta.id.set(entity, keyHolder.getKey());
        } else {
            jdbcTemplate.update(sql, values(columns, entity));
        }
    }

    /**
     * Uses the first element's class for every entity. Every mapped column, including the id, is
     * inserted, and no generated keys are read back, so ids come from a generator or are set
     * beforehand.
     */
    public void batchSaveEntity(List<?> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        EntityMeta meta = meta(entities.get(0).getClass());
        List<Object[]> batch = new ArrayList<>();
        for (Object entity : entities) {
            prepareInsert(meta, entity);
            batch.add(values(meta.columns, entity));
        }
        jdbcTemplate.batchUpdate(insertSql(meta, meta.columns), batch);
    }

    public void updateEntity(Object entity) {
        update(entity, false);
    }

    public void updateEntityNotNull(Object entity) {
        update(entity, true);
    }

    /**
     * Runs one update statement per entity, not a JDBC batch.
     */
    public void batchUpdateEntity(List<?> entities) {
        entities.forEach(this::updateEntity);
    }

    public void batchUpdateEntityNotNull(List<?> entities) {
        entities.forEach(this::updateEntityNotNull);
    }

    public void execute(String sql) {
        jdbcTemplate.update(sql);
    }

    /**
     * 每个元素是一次执行的参数（Object[]），单个值按一个参数处理
     */
    public void batchExecute(String sql, List<?> args) {
        // Example: singletonList(tag) gives one execution with one parameter; a list of two
        // Object[] gives two executions.
        List<Object[]> batch = new ArrayList<>();
        for (Object arg : args) {
            batch.add(arg instanceof Object[] ? (Object[]) arg : new Object[]{arg});
        }
        jdbcTemplate.batchUpdate(sql, batch);
    }

    /**
     * Builds update table set ... where id = ?, with the values in the same order as the set
     * clauses and the id last.
     */
    private void update(Object entity, boolean notNull) {
        EntityMeta meta = meta(entity.getClass());
        Date now = new Date();
        List<ColumnField> columns = new ArrayList<>();
        for (ColumnField column : meta.columns) {
            // The last-update time is set before the skip checks, so it is non-null and always
            // written, even in not-null mode.
            if (column.field.isAnnotationPresent(LastUpdateDate.class)) {
                column.set(entity, now);
            }
            // Skips the id, which goes in the where clause; a null @CreateDate, so a full update
            // keeps the creation time; and, in not-null mode, any null field. Example: an Item
            // with only id and quantity set updates quantity and last_update_time.
            if (column == meta.id || column.field.isAnnotationPresent(CreateDate.class) && column.get(entity) == null
                    || notNull && column.get(entity) == null) {
                continue;
            }
            columns.add(column);
        }
        StringBuilder sql = new StringBuilder("update ").append(meta.table).append(" set ");
        List<Object> values = new ArrayList<>();
        for (ColumnField column : columns) {
            sql.append(values.isEmpty() ? "" : ", ").append(column.column).append(" = ?");
            values.add(column.get(entity));
        }
        sql.append(" where ").append(meta.id.column).append(" = ?");
        values.add(meta.id.get(entity));
        jdbcTemplate.update(sql.toString(), values.toArray());
    }

    private void prepareInsert(EntityMeta meta, Object entity) {
        // One timestamp serves both dates, so a new row's creation and last-update times are
        // equal; values already on the entity are overwritten.
        Date now = new Date();
        for (ColumnField column : meta.columns) {
            if (column.field.isAnnotationPresent(CreateDate.class) || column.field.isAnnotationPresent(LastUpdateDate.class)) {
                column.set(entity, now);
            }
        }
        if (meta.id != null && meta.id.get(entity) == null) {
            Class<? extends KeyGenerator> generator = meta.id.field.getAnnotation(Id.class).keyGenerator();
            // KeyGenerator itself as the annotation value means no generator, which leaves the key
            // to the database.
            if (generator != KeyGenerator.class) {
                meta.id.set(entity, GENERATORS.computeIfAbsent(generator, Repository::newGenerator).generateId());
            }
        }
    }

    /**
     * Requires a no-argument constructor; reflection failures become IllegalStateException.
     */
    private static KeyGenerator newGenerator(Class<? extends KeyGenerator> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can not create key generator " + clazz, e);
        }
    }

    /**
     * Example: columns id and tag give insert into t (id, tag) values (?, ?). The list order fixes
     * the parameter order that values() follows.
     */
    private static String insertSql(EntityMeta meta, List<ColumnField> columns) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (ColumnField column : columns) {
            names.append(names.length() == 0 ? "" : ", ").append(column.column);
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        return "insert into " + meta.table + " (" + names + ") values (" + marks + ")";
    }

    private static Object[] values(List<ColumnField> columns, Object entity) {
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = columns.get(i).get(entity);
        }
        return values;
    }

    private static void setValues(PreparedStatement ps, Object[] values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
    }

    private static Object[] toArray(List<?> args) {
        return args == null ? new Object[0] : args.toArray();
    }

    private static String fullSql(String sql) {
        String trimmed = sql.trim();
        // Case-insensitive check of the first five characters: "FROM t where ..." becomes "select
        // * FROM t where ...", and any other statement is returned trimmed.
        return trimmed.regionMatches(true, 0, "from ", 0, 5) ? "select * " + trimmed : trimmed;
    }

    @SuppressWarnings("unchecked")
    private static <T> RowMapper<T> rowMapper(Class<T> clazz) {
        // A Map target gets a LinkedHashMap per row, keyed by camel-cased labels in column order;
        // item_name becomes itemName.
        if (Map.class.isAssignableFrom(clazz)) {
            return (rs, rowNum) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                ResultSetMetaData md = rs.getMetaData();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(camel(JdbcUtils.lookupColumnName(md, i)), JdbcUtils.getResultSetValue(rs, i));
                }
                return (T) row;
            };
        }
        // Any java.* class, such as Long or String, is read as a single value from the first
        // column and converted to that class.
        if (clazz.getName().startsWith("java.")) {
            return (rs, rowNum) -> CONVERSION.convert(JdbcUtils.getResultSetValue(rs, 1, clazz), clazz);
        }
        EntityMeta meta = meta(clazz);
        return (rs, rowNum) -> {
            T bean = newInstance(clazz);
            ResultSetMetaData md = rs.getMetaData();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                // Labels with no matching column or field are ignored, and fields with no label
                // keep their constructor values.
                ColumnField column = meta.byLabel(JdbcUtils.lookupColumnName(md, i));
                if (column != null) {
                    column.set(bean, read(rs, i, column.field.getType()));
                }
            }
            return bean;
        };
    }

    private static Object read(ResultSet rs, int index, Class<?> type) throws SQLException {
        Object value = JdbcUtils.getResultSetValue(rs, index, type);
        // A value that is already of the field type is used as is; any other value goes through
        // the conversion service.
        if (value == null || type.isInstance(value)) {
            return value;
        }
        return CONVERSION.convert(value, type);
    }

    /**
     * Needs an accessible no-argument constructor; failures become IllegalStateException.
     */
    private static <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can not create " + clazz, e);
        }
    }

    /**
     * Turns snake_case labels into camelCase: item_name and ITEM_NAME both give itemName, and ID
     * gives id. An underscore capitalizes the next letter only after some output, so a leading
     * underscore is dropped; all other letters are lower-cased.
     */
    static String camel(String label) {
        // 已是驼峰的别名（无下划线且不是全大写）原样保留
        if (label.indexOf('_') < 0 && !label.equals(label.toUpperCase(Locale.ROOT))) {
            return label;
        }
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : label.toCharArray()) {
            if (c == '_') {
                upper = sb.length() > 0;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
                upper = false;
            }
        }
        return sb.toString();
    }

    private static EntityMeta meta(Class<?> clazz) {
        return METAS.computeIfAbsent(clazz, EntityMeta::new);
    }

    /**
     * 一个类的表名、列和主键
     */
    private static class EntityMeta {
        private final String table;
        private final List<ColumnField> columns = new ArrayList<>();
        private final Map<String, ColumnField> labels = new LinkedHashMap<>();
        private ColumnField id;

        EntityMeta(Class<?> clazz) {
            Table table = clazz.getAnnotation(Table.class);
            this.table = table == null ? null : table.name();
            // Walks up to, but not including, Object, so inherited fields are mapped too.
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    Column column = field.getAnnotation(Column.class);
                    // Fields without @Column still get a ColumnField named after the field, so
                    // DTOs can be filled by name.
                    ColumnField cf = new ColumnField(field, column == null ? field.getName() : column.name());
                    if (column != null) {
                        columns.add(cf);
                        if (field.isAnnotationPresent(Id.class)) {
                            id = cf;
                        }
                    }
                    // putIfAbsent keeps the first entry for a key, so subclass fields and column
                    // names win over later clashes.
                    labels.putIfAbsent(key(cf.column), cf);
                    labels.putIfAbsent(key(field.getName()), cf);
                }
            }
        }

        /**
         * Tries the label itself first, ignoring case, then its camel form. Example: item_name
         * matches Item's item_name column directly, and ItemView's itemName field through camel.
         */
        ColumnField byLabel(String label) {
            ColumnField cf = labels.get(key(label));
            return cf != null ? cf : labels.get(key(camel(label)));
        }

        /**
         * Returns a copy of the columns without a still-null id, so the database can assign it.
         */
        List<ColumnField> insertColumns(Object entity) {
            List<ColumnField> list = new ArrayList<>(columns);
            if (id != null && id.get(entity) == null) {
                list.remove(id);
            }
            return list;
        }

        private static String key(String name) {
            return name.toLowerCase(Locale.ROOT);
        }
    }

    /**
     * 一个字段和它的列名
     */
    private static class ColumnField {
        private final Field field;
        private final String column;

        ColumnField(Field field, String column) {
            this.field = field;
            this.column = column;
            // Made accessible once here so private fields can be read and written later.
            field.setAccessible(true);
        }

        Object get(Object bean) {
            try {
                return field.get(bean);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object bean, Object value) {
            // A null value for a primitive field is skipped, leaving its current value.
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            try {
                // A value of another type, such as a generated key Number for a Long field, is
                // converted by the shared service.
                field.set(bean, value == null || field.getType().isInstance(value) ? value
                        : CONVERSION.convert(value, field.getType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
