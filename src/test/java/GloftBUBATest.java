/*
 * Runs the GloftBUBA MIDlet headlessly in MicroEmulator and checks its lifecycle through the
 * static fields of the h screen. Launch shows h and starts its thread, pause sets the paused flag,
 * and resume keeps the same screen and thread. Destroying the MIDlet with an exitUrl set makes the
 * emulator log a request to open that address. Every emulator log message is collected in a shared
 * list, which requested() searches.
 */
import static org.junit.Assert.*;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;

// The phone runs the MIDlet in MicroEmulator; destroying it ends it, so the exit tests run last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GloftBUBATest
{
    /**
     * Vector's synchronized methods let the emulator's logging thread append while test threads
     * read.
     */
    static final List<String> log = new Vector<String>();
    static MIDletAccess access;

    @BeforeClass
    public static void launch()
    {
        Logger.addAppender(e -> log.add(e.getMessage()));
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GloftBUBA"});
        access = MIDletBridge.getMIDletAccess();
    }

    static void await(BooleanSupplier condition) throws InterruptedException
    {
        // Polls up to 100 times at 50 ms, about five seconds, then asserts once more so that a
        // condition that never holds fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    static boolean requested(String address)
    {
        return log.contains("Message: info: MIDlet requests that the device handle the following URL: " + address);
    }

    @Test
    public void test1Launch() throws Exception
    {
        await(() -> h.instance != null && Display.getDisplay(access.midlet).getCurrent() == h.instance);
        assertTrue(h.thread.isAlive());
    }

    @Test
    public void test2Pause() throws Exception
    {
        access.pauseApp();
        assertTrue(h.paused);
    }

    @Test
    public void test3Resume() throws Exception
    {
        h screen = h.instance;
        Thread thread = h.thread;
        access.pauseApp();
        access.startApp();
        assertFalse(h.paused);
        assertSame(screen, Display.getDisplay(access.midlet).getCurrent());
        // The same thread object shows that resuming did not start a second game loop.
        assertSame(thread, h.thread);
    }

    @Test
    public void test4Exit() throws Exception
    {
        h.exitUrl = "http://localhost/more";
        access.destroyApp(true);
        await(() -> requested("http://localhost/more"));
    }

    // The host destroys a MIDlet once, so this rule is tried on the ended MIDlet's own destroyApp.
    @Test
    public void test5ShortAddressIsNotRequested() throws Exception
    {
        h.exitUrl = "http";
        ((GloftBUBA) access.midlet).destroyApp(true);
        // Waits a fixed time because the absence of a log message cannot be polled for.
        Thread.sleep(500);
        assertFalse(requested("http"));
    }
}
