package com.dortevo.spf.di

/**
 * Marks classes that get a generated no-argument constructor.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class GenerateNoArg
