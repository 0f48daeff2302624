package com.xiaojinzi.component.support

/**
 * 属性自动注入模式
 * 编译期间根据不同的模式生成不同的代码，详细请看内部枚举注释
 */
enum class AttrAutoWireMode {

    /**
     * 未指定模式,生成的注入代码不会对属性赋值
     */
    Unspecified,

    /**
     * 如果通过 UI 跳转,那么 [arguments] 中有这个值,就会赋值上去,如果没有,就用老值
     */
    Default,

    /**
     * 肆无忌惮的覆盖值,哪怕是 null 也会覆盖
     */
    Override

}
