// Stand-in for SmartToast (com.github.the-pig-of-jungle.smart-show:toast): only the members this app calls; not the original code.
package com.coder.vincent.smart_toast.bean;

/** How long a toast stays: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
public enum Duration {
    SHORT,
    LONG
}
