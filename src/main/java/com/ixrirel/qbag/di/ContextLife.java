/*
 * Qualifier that keys injected context bindings by a lifecycle name.
 */
package com.ixrirel.qbag.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * description: -- Application全局的Context生命周期
 *
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
