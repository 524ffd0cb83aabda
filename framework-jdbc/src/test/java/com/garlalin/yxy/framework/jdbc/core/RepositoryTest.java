/*
 * Integration tests for Repository on a live database table that is created if missing before all
 * tests. Each run takes a unique tag from SnowflakeUtil and each test appends its own suffix;
 * cleanup deletes every row whose tag starts with the run tag, so other rows are left alone. The
 * first test covers inserts with generated and database keys and every read form. The second
 * covers full, not-null and batched updates and raw statements.
 */
package com.garlalin.yxy.framework.jdbc.core;

import static org.assertj.core.api.Assertions.assertThat;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowflakeUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Repository against the real MariaDB database yxy, on its own table t_repo_test; each run tags its rows.
 */
class RepositoryTest {

    @Table(name = "t_repo_test")
    public static class Item {
        /**
         * The key comes from SnowFlakeGenerator before the insert, so the id column is included.
         */
        @Id(keyGenerator = SnowFlakeGenerator.class)
        @Column(name = "id")
        private Long id;
        @Column(name = "tag")
        private String tag;
        @Column(name = "item_name")
        private String name;
        @Column(name = "quantity")
        private Integer quantity;
        @CreateDate
        @Column(name = "created_time")
        private Date createdTime;
        @LastUpdateDate
        @Column(name = "last_update_time")
        private Date lastUpdateTime;

        public Item() {
        }

        Item(String tag, String name, Integer quantity) {
            this.tag = tag;
            this.name = name;
            this.quantity = quantity;
        }
    }

    /** Same table, no key generator: the database's auto-increment key is set back. */
    @Table(name = "t_repo_test")
    public static class AutoItem {
        /**
         * No generator: saveEntity leaves out the id and reads the auto-increment key back.
         */
        @Id
        @Column(name = "id")
        private Long id;
        @Column(name = "tag")
        private String tag;
        @Column(name = "item_name")
        private String name;
    }

    /** Not an entity: filled by column label snake_case to camelCase. */
    public static class ItemView {
        /**
         * Has no annotations; the item_name label reaches itemName through camel.
         */
        private Long id;
        private String itemName;
        private Integer quantity;
    }

    /**
     * Prefix t plus a snowflake id, unique per run.
     */
    private static final String TAG = "t" + SnowflakeUtil.getId();
    private static Repository repository;

    @BeforeAll
    static void createTable() {
        repository = new Repository(new DriverManagerDataSource("jdbc:mariadb://localhost:3306/yxy", "root", ""));
        // auto_increment on id gives AutoItem its database-assigned key.
        repository.execute("create table if not exists t_repo_test (id bigint auto_increment primary key, tag varchar(32),"
                + " item_name varchar(64), quantity int, created_time datetime, last_update_time datetime)");
    }

    @AfterAll
    static void deleteOwnRows() {
        // A single non-array value is one execution with one parameter; the like pattern covers
        // both tests' suffixes.
        repository.batchExecute("delete from t_repo_test where tag like ?", Collections.singletonList(TAG + "%"));
    }

    private static String tagOf(String suffix) {
        return TAG + suffix;
    }

    @Test
    void saveAndSelectByIdOneListAndPage() {
        String tag = tagOf("s");
        Item a = new Item(tag, "apple", 3);
        repository.saveEntity(a);
        assertThat(a.id).isNotNull();
        AutoItem auto = new AutoItem();
        auto.tag = tag;
        auto.name = "banana";
        repository.saveEntity(auto);
        assertThat(auto.id).isNotNull().isNotEqualTo(a.id);
        repository.saveEntity(new Item(tag, "cherry", 9));

        Item byId = repository.selectById(a.id, Item.class);
        assertThat(byId.name).isEqualTo("apple");
        assertThat(byId.quantity).isEqualTo(3);
        assertThat(byId.createdTime).isNotNull();

        // SQL starting with from gets select * prepended.
        Item one = repository.selectOne("from t_repo_test where tag = ? and item_name = ?", Arrays.asList(tag, "cherry"), Item.class);
        assertThat(one.quantity).isEqualTo(9);
        // No matching row gives null rather than an exception.
        assertThat(repository.selectOne("from t_repo_test where tag = ? and item_name = ?", Arrays.asList(tag, "none"), Item.class)).isNull();

        List<ItemView> views = repository.selectList("select id, item_name, quantity from t_repo_test where tag = ? order by item_name",
                Collections.singletonList(tag), ItemView.class);
        assertThat(views).extracting(v -> v.itemName).containsExactly("apple", "banana", "cherry");
        assertThat(views.get(0).id).isEqualTo(a.id);

        // Raw Map target: keys are camel-cased labels, so item_name becomes itemName while
        // quantity stays unchanged.
        List<Map> maps = repository.selectList("select item_name, quantity from t_repo_test where tag = ? order by item_name",
                Collections.singletonList(tag), Map.class);
        assertThat(maps.get(2)).containsEntry("itemName", "cherry").containsEntry("quantity", 9);

        // Long is a java.* class, so the first column is read as a scalar.
        Long count = repository.selectOne("select count(*) from t_repo_test where tag = ?", Collections.singletonList(tag), Long.class);
        assertThat(count).isEqualTo(3L);

        // Page 2 of size 2 over three rows: offset 2 leaves only cherry, while the total still
        // counts 3.
        Page<ItemView> page = repository.findByPage("from t_repo_test where tag = ? order by item_name",
                Collections.singletonList(tag), 2, 2, ItemView.class);
        assertThat(page.getTotalRecord()).isEqualTo(3L);
        assertThat(page.getPageNo()).isEqualTo(2);
        assertThat(page.getData()).extracting(v -> v.itemName).containsExactly("cherry");
    }

    @Test
    void updateAllOrNotNullBatchFormsAndExecute() {
        String tag = tagOf("u");
        Item a = new Item(tag, "apple", 3);
        repository.saveEntity(a);
        // The creation time is read back from the table, so later checks compare stored values.
        Date created = repository.selectById(a.id, Item.class).createdTime;

        Item partial = new Item(null, null, 5);
        partial.id = a.id;
        // The not-null update writes only quantity and the last-update time; name, tag and the
        // creation time are kept.
        repository.updateEntityNotNull(partial);
        Item afterNotNull = repository.selectById(a.id, Item.class);
        assertThat(afterNotNull.name).isEqualTo("apple");
        assertThat(afterNotNull.quantity).isEqualTo(5);
        assertThat(afterNotNull.createdTime).isEqualTo(created);

        Item full = new Item(tag, null, 6);
        full.id = a.id;
        // The full update writes the null name but still skips the null creation time.
        repository.updateEntity(full);
        Item afterFull = repository.selectById(a.id, Item.class);
        assertThat(afterFull.name).isNull();
        assertThat(afterFull.createdTime).isEqualTo(created);

        Item b = new Item(tag, "b", 1);
        Item c = new Item(tag, "c", 2);
        // The generator fills the ids before the batch insert, which reads no keys back.
        repository.batchSaveEntity(Arrays.asList(b, c));
        assertThat(b.id).isNotNull();
        b.quantity = 10;
        c.quantity = 20;
        repository.batchUpdateEntity(Arrays.asList(b, c));
        Item onlyQuantity = new Item(null, null, 30);
        onlyQuantity.id = c.id;
        // Only c's quantity changes; its name c is kept.
        repository.batchUpdateEntityNotNull(Collections.singletonList(onlyQuantity));
        assertThat(repository.selectById(b.id, Item.class).quantity).isEqualTo(10);
        assertThat(repository.selectById(c.id, Item.class).name).isEqualTo("c");
        assertThat(repository.selectById(c.id, Item.class).quantity).isEqualTo(30);

        // Adds 1 to all three rows: quantities 6, 10 and 30 become 7, 11 and 31.
        repository.batchExecute("update t_repo_test set quantity = quantity + 1 where tag = ?", Collections.singletonList(tag));
        // Each Object[] holds the parameters of one execution.
        repository.batchExecute("update t_repo_test set item_name = ? where id = ?",
                Arrays.asList(new Object[]{"bb", b.id}, new Object[]{"cc", c.id}));
        List<Item> all = repository.selectList("from t_repo_test where tag = ? order by quantity", Collections.singletonList(tag), Item.class);
        // Ordered by quantity: the first item, whose name was set to null, then b and c renamed.
        assertThat(all).extracting(i -> i.name).containsExactly(null, "bb", "cc");
        assertThat(all).extracting(i -> i.quantity).containsExactly(7, 11, 31);
    }
}
