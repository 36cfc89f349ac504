/*
 * Four states that decide whether items drop and how the timer bar shows.
 */
package com.talnemex.randomitems;

public enum ModState {
	STARTED, STOPPED, PAUSED, DISABLED
}
