/*
 * Maps exceptions raised while handling requests to Response bodies, always with HTTP status 200,
 * so the kind of failure is carried only in the body. The class has no advice annotation itself:
 * ExceptionHandleRegistar loads a renamed copy marked @ControllerAdvice, and Spring consults that
 * copy. Spring picks the handler whose declared exception type is closest to the thrown one, so
 * handle500 receives only exceptions that no other handler here matches.
 */
package com.garlalin.yxy.framework.web.exception;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.message.MessageFactory;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.NoHandlerFoundException;

public class RestResponseEntityExceptionHandler {

    /**
     * Raised only when the dispatcher is set to throw on unmapped paths; the client still gets
     * status 200, with a 404 body.
     */
    @ExceptionHandler(value = {NoHandlerFoundException.class})
    protected ResponseEntity<Object> handle404(NoHandlerFoundException ex) {
        Response<Object> r = Response.build404Response(null);
        return new ResponseEntity(r, HttpStatus.OK);
    }

    @ExceptionHandler(value = {AppException.class})
    protected ResponseEntity<Object> handleBizz(AppException ex) {
        // Business failures pass their own code and message through to the client.
        Response<Object> r = Response.buildBizzFailureResponse(ex.getErrorCode(), ex.getErrorMsg(), null);
        return new ResponseEntity(r, HttpStatus.OK);
    }

    @ExceptionHandler(value = {Exception.class})
    protected ResponseEntity<Object> handle500(Exception ex) {
        Response<Object> r = Response.buildSysFailureResponse(null);
        // The stack trace goes to standard error, while the client gets only the generic
        // system-failure body.
        ex.printStackTrace();
        return new ResponseEntity(r, HttpStatus.OK);
    }

    @ExceptionHandler(value = {ConstraintViolationException.class})
    protected ResponseEntity<Object> handleFormValidate(ConstraintViolationException ex) {
        String message = "";
        // Each violation overwrites message, so the body holds the resolved text of the last one
        // iterated; with no violations it stays empty.
        for (ConstraintViolation vio : ex.getConstraintViolations()) {
            message = MessageFactory.getMessageSource().getMessage(vio.getMessage());
        }
        Response<Object> r = Response.buildValidErrorResponse(message);
        return new ResponseEntity(r, HttpStatus.OK);
    }
    
    /**
     * Raised when request parameters or form fields fail binding or validation.
     */
    @ExceptionHandler(value = {BindException.class})
    protected ResponseEntity<Object> handleFormValidate(BindException ex) {
        String message = "";
        for (FieldError fieldError : ex.getBindingResult().getFieldErrors()) {
            // The field's default message is used as a key into the shared message source; only
            // the last field error's text survives the loop.
            message = MessageFactory.getMessageSource().getMessage(fieldError.getDefaultMessage());
        }
        Response<Object> r = Response.buildValidErrorResponse(message);
        return new ResponseEntity(r, HttpStatus.OK);
    }

    @ExceptionHandler(value = {MethodArgumentNotValidException.class})
    protected ResponseEntity<Object> handleJsonValidate(MethodArgumentNotValidException ex) {
        String message = "";
        for (FieldError fieldError : ex.getBindingResult().getFieldErrors()) {
            message = MessageFactory.getMessageSource().getMessage(fieldError.getDefaultMessage());
        }
        Response<Object> r = Response.buildValidErrorResponse(message);
        return new ResponseEntity(r, HttpStatus.OK);
    }
}
