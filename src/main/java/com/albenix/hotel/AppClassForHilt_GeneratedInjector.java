/*
 * The application component implements this interface, so it can inject members into
 * AppClassForHilt.
 */
package com.albenix.hotel;

public interface AppClassForHilt_GeneratedInjector {
    void injectAppClassForHilt(AppClassForHilt appClassForHilt);
}
