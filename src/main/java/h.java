import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class h extends Canvas implements Runnable
{
	static MIDlet midlet;
	static h instance;
	static Thread thread;
	static boolean paused;
	static int d_7;
	static String exitUrl;

    public h()
    {
        instance = this;
    }

    /**
     * Hands a message to a state: 7 resumes, 6 pauses.
     */
    static void a(int state, int message)
    {
        // The phone may have drawn over the screen while the game was interrupted.
        if (message == 7)
            instance.repaint();
    }

    /**
     * Game loop: redraws each frame unless paused
     */
    public void run()
    {
        for (;;)
        {
            if (!paused)
                repaint();
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    protected void paint(Graphics g)
    {
        // No art: a blank placeholder.
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
