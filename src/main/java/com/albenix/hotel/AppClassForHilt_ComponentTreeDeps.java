/*
 * An empty final class with no members or behaviour.
 */
package com.albenix.hotel;

public final class AppClassForHilt_ComponentTreeDeps {
}
