package com.quavaro.international.temple.screen.lock;

/**
 * Held by SplashActivity, which calls nothing on it, so it has no members.
 */
public class AlertDialogManager {
}
