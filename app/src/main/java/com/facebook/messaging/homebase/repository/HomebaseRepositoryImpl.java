/*
 * The repository of the home base (the profile home screen's data) that its load, sync and cursor
 * continuations run for.
 */
package com.facebook.messaging.homebase.repository;

public class HomebaseRepositoryImpl {
	public HomebaseRepositoryImpl() {
	}
}
