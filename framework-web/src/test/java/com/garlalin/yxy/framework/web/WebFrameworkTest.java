/*
 * Starts a small Spring Boot context around DemoController and uses MockMvc to check two things:
 * failures come back as a Response body with HTTP 200 and a code, and form fields bind leniently.
 * The two properties make an unmapped path raise an exception instead of going to static resource
 * handling, so it can be answered with code 404. The message keys used by the controller and
 * NameCmd are expected back as resolved Chinese text.
 */
package com.garlalin.yxy.framework.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.framework.web.annotaion.AutoHandleRestException;
import com.garlalin.yxy.framework.web.converter.ConverterConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * With @AutoHandleRestException every failure becomes a Response body; ConverterConfig adds the binding editors.
 * One context per JVM: the handler class is generated once per class loader.
 */
@SpringBootTest(classes = WebFrameworkTest.App.class, properties = {
        "spring.mvc.throw-exception-if-no-handler-found=true", "spring.web.resources.add-mappings=false"})
@AutoConfigureMockMvc
class WebFrameworkTest {

    // No component scan is declared, so DemoController and ConverterConfig enter the context only
    // through @Import.
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableI18n
    @AutoHandleRestException
    @Import({ConverterConfig.class, DemoController.class})
    static class App {
    }

    // Serves both as a JSON body for /valid and as query-parameter binding for /form, so one
    // @NotBlank rule covers both paths.
    public static class NameCmd {
        /**
         * The message is a key, and the tests expect it resolved to 名称不能为空 in msg.
         */
        @NotBlank(message = "bz.web.name.notnull")
        private String name;
        private int quantity;
        private Integer count;
        private Date day;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Date getDay() {
            return day;
        }

        public void setDay(Date day) {
            this.day = day;
        }
    }

    @RestController
    static class DemoController {
        @GetMapping("/biz")
        public Response<String> biz() {
            // The tests expect this call to end the request with code bz.web.failed and msg
            // 业务处理失败, so the return is not reached.
            Thrower.throwAppException("bz.web.failed");
            return null;
        }

        @PostMapping("/valid")
        public Response<String> valid(@RequestBody @Validated NameCmd cmd) {
            return Response.buildSuccessResponse(cmd.getName());
        }

        @GetMapping("/form")
        public Response<String> form(@Validated NameCmd cmd) {
            // A missing day prints "null". A date-only value shows midnight: 2024-03-05 becomes
            // 2024-03-05 00:00.
            String day = cmd.getDay() == null ? "null" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(cmd.getDay());
            return Response.buildSuccessResponse(cmd.getQuantity() + "|" + cmd.getCount() + "|" + day);
        }

        @GetMapping("/boom")
        public Response<String> boom() {
            // An unexpected exception, which the first test expects to come back as code 500.
            throw new IllegalStateException("boom");
        }
    }

    @Autowired
    private MockMvc mvc;

    @Test
    void everyFailureBecomesAResponseBody() throws Exception {
        mvc.perform(get("/biz")).andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("bz.web.failed"))
                .andExpect(jsonPath("$.msg").value("业务处理失败"));
        // An empty name fails @NotBlank, and the body still comes with HTTP 200, code "400" and
        // the resolved message.
        mvc.perform(post("/valid").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("400"))
                .andExpect(jsonPath("$.msg").value("名称不能为空"));
        mvc.perform(post("/valid").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"ok\"}"))
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.data").value("ok"));
        // No handler maps this path; the class properties turn it into an exception that ends as
        // code 404.
        mvc.perform(get("/no/such/path")).andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("404"));
        mvc.perform(get("/boom")).andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("500"));
    }

    @Test
    void bindingEditorsAreLenientOnNumbersAndReadDates() throws Exception {
        // An unparseable quantity binds as 0 and count as null rather than failing, and the
        // minute-precision date comes back exactly.
        mvc.perform(get("/form").param("name", "n").param("quantity", "abc").param("count", "x")
                        .param("day", "2024-03-05 08:30"))
                .andExpect(jsonPath("$.data").value("0|null|2024-03-05 08:30"));
        mvc.perform(get("/form").param("name", "n").param("quantity", "12").param("count", "7")
                        .param("day", "2024-03-05"))
                .andExpect(jsonPath("$.data").value("12|7|2024-03-05 00:00"));
        // A date in none of the accepted forms fails binding and is reported as code 400.
        mvc.perform(get("/form").param("name", "n").param("day", "05/03/2024"))
                .andExpect(jsonPath("$.code").value("400"));
        // Without name the @NotBlank check fails on form binding too, with the same resolved
        // message.
        mvc.perform(get("/form").param("quantity", "1"))
                .andExpect(jsonPath("$.code").value("400"))
                .andExpect(jsonPath("$.msg").value("名称不能为空"));
    }
}
