/*
 * Declares two constants, Main and IO, naming thread types.
 */
package com.xiaojinzi.component.bean

enum class InterceptorThreadType {
    Main, IO
}
