/*
 * Runs when a configuration class carrying @AutoHandleRestException imports it. It uses Javassist
 * to copy RestResponseEntityExceptionHandler's bytecode under a new class name, adds a
 * runtime-visible @ControllerAdvice annotation, loads the copy and registers it as a bean. As a
 * result the handler methods apply to all controllers without the original class being annotated.
 */
package com.garlalin.yxy.framework.web.spring;

import javassist.ClassClassPath;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.ClassFile;
import javassist.bytecode.ConstPool;
import javassist.bytecode.annotation.Annotation;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.Ordered;
import org.springframework.core.type.AnnotationMetadata;

public class ExceptionHandleRegistar implements ImportBeanDefinitionRegistrar, Ordered {

    @Override
    public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata, BeanDefinitionRegistry registry) {
        generateExceptionHandler(registry);

    }

    @Override
    public int getOrder() {
        // Equals Integer.MAX_VALUE - 100, just ahead of the lowest precedence.
        return Ordered.LOWEST_PRECEDENCE - 100;
    }

    // Copies the handler class under a new name, marks it @ControllerAdvice and registers it as a bean
    private void generateExceptionHandler(BeanDefinitionRegistry registry) {
        try {
            ClassPool cp = ClassPool.getDefault();
            // Lets the pool find classes through this class's own loader when the default system
            // path does not hold the framework classes.
            cp.insertClassPath(new ClassClassPath(this.getClass()));
            // Returns a modifiable copy under the new name and leaves the original class as it is,
            // so the copy loaded below does not clash with it.
            CtClass cc = cp.getAndRename("com.garlalin.yxy.framework.web.exception.RestResponseEntityExceptionHandler", "com.garlalin.yxy.framework.web.exception.RestResponseEntityExceptionHandler0");
            ClassFile ccFile = cc.getClassFile();
            ConstPool constpool = ccFile.getConstPool();

            // The visible tag stores the annotation as runtime-visible, so Spring can read it
            // through reflection on the loaded class.
            AnnotationsAttribute classAttr = new AnnotationsAttribute(constpool, AnnotationsAttribute.visibleTag);
            Annotation classAnnot = new Annotation("org.springframework.web.bind.annotation.ControllerAdvice", constpool);
            classAttr.setAnnotation(classAnnot);

            ccFile.addAttribute(classAttr);

            // Defines the modified class in a class loader; after this the CtClass is frozen.
            Class c = cc.toClass();
            
            BeanDefinition exceptionHandler = BeanDefinitionBuilder.genericBeanDefinition(c).getBeanDefinition();
            // Registered under a fixed bean name; Spring instantiates the generated class through
            // its default constructor.
            registry.registerBeanDefinition("tcbjCommonExceptionHandler", exceptionHandler);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is rethrown unchecked, so context startup stops instead of running
            // without the handler.
            throw new RuntimeException("init TcbjConfigRegistar failed");
        }
    }

}
