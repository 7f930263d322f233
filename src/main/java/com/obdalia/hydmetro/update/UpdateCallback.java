/*
 * Reports update checks: onUpToDate after any successful read, onError on failure or skip.
 */
package com.obdalia.hydmetro.update;

public interface UpdateCallback {
   public void onUpToDate();
   public void onError(String error);
}
