/*
 * Event whose only payload is a page index.
 */
package com.tellenix.mobiletravel.event

class PageSelectEvent(val index: Int)
