/*
 * Stand-in for br.com.simplepass.loadingbutton.animatedDrawables.ProgressType (loading-button-android,
 * not served by Maven Central): how the button's progress shows.
 */
package br.com.simplepass.loadingbutton.animatedDrawables;

public enum ProgressType {
    DETERMINATE,
    INDETERMINATE
}
