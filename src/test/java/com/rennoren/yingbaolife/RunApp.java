/*
 * Runs the app as one long scenario taken from the "steps" system property. The value is split on
 * semicolons, and each step on its first colon into a kind and an argument; the kind picks an
 * AppDriver call. Steps run in order on a single driver, so each one acts on the screen the last
 * one left. Empty steps are skipped, and an unknown kind throws, which ends the run.
 */
package com.rennoren.yingbaolife;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.server.ApiServer;

/**
 * The start: mvn test -Dtest=RunApp [-Dsteps="type:et_phone=13800000001;tap:tv_login;back;wait:2;restart"]
 * Starts the app under Robolectric with the API server replacement, then makes the steps a user
 * would make, printing each screen's text and saving target/run/NN-Screen.png.
 * Steps: type:ID=TEXT, tap:ID (tap:ID#N for the Nth such view, from 0), press:TEXT, back,
 * wait:SECONDS, restart, sms:ID, pick:FILE, allow, js:NAME.METHOD(ARG,...), open:CLASS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        // Turned on before launch, so the output covers the first screen as well.
        driver.print = true;
        driver.launch();
        // With no property the default "" splits into one empty step, which is skipped, so the run
        // only launches the app.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            // The limit of 2 keeps any later colons in the argument. Steps without a colon, such
            // as back, give one part. A kind that reads parts[1] without an argument throws
            // ArrayIndexOutOfBoundsException.
            String[] parts = step.split(":", 2);
            switch (parts[0]) {
                case "type":
                    // Splits at the first "=" only, so the typed text may itself contain "=".
                    String[] field = parts[1].split("=", 2);
                    driver.type(field[0], field[1]);
                    break;
                case "tap":
                    String[] target = parts[1].split("#", 2);
                    // An optional "#N" suffix picks the Nth matching view, with 0 as the default.
                    // For example, tap:delete_img#1 becomes tap("delete_img", 1).
                    driver.tap(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 0);
                    break;
                case "press":
                    driver.press(parts[1]);
                    break;
                case "sms":
                    // Uses the most recent code the server sent, for whatever phone it went to.
                    driver.type(parts[1], ApiServer.lastSmsCode());
                    break;
                case "pick":
                    driver.pick(new File(parts[1]));
                    break;
                case "allow":
                    driver.allow();
                    break;
                case "js":
                    String call = parts[1];
                    // The arguments are the text between the first "(" and the last ")". For
                    // example, js:android.upgrade(299.00, 2, 1) gives the arguments "299.00", "2"
                    // and "1", because the split pattern also removes spaces around commas. Empty
                    // parentheses give no arguments, not one empty string.
                    String args = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')).trim();
                    // The object name ends at the first dot, and the method runs from that dot to
                    // the first "(", so an object name cannot contain a dot.
                    driver.js(call.substring(0, call.indexOf('.')), call.substring(call.indexOf('.') + 1, call.indexOf('(')),
                            args.isEmpty() ? new String[0] : args.split("\\s*,\\s*"));
                    break;
                case "open":
                    // The argument is a full class name inside the app package.
                    driver.start(new Intent().setClassName(driver.app(), parts[1]));
                    break;
                case "back":
                    driver.back();
                    break;
                case "wait":
                    driver.waitSeconds(Double.parseDouble(parts[1]));
                    break;
                case "restart":
                    driver.restart();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
        }
    }
}
