/*
 * ActivityC implements this interface, which lets the activity component inject MainActivity's
 * members.
 */
package com.albenix.hotel;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
