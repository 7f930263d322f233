/*
 * Abstract base implementing UpdateCallback, the type UpdateChecker.checkForUpdate takes.
 */
package com.obdalia.hydmetro.update;

public abstract class AbstractUpdateCallback implements UpdateCallback {
}
