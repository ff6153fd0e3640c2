/*
 * Event with no fields; receivers react to its type alone.
 */
package com.tellenix.mobiletravel.event

class RefreshHomeDataEvent
