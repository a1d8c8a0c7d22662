package welrotor;

/**
 * Counts down once per second and sends hh:mm:ss to whichever game the constructor received. Each
 * constructor sets only one of the two references.
 */
public class TimerThread1 extends Thread {
    private PuzzleGameI puzzleGameI; // Reference to PuzzleGameI
    private PuzzleGameII puzzleGameII; // Reference to PuzzleGameII
    private int remainingTimeInSeconds; // Remaining time in seconds
    
    /**
     * TimerThread1 constructor
     * @param puzzleGameI
     * @param initialTimeInSeconds   
     */
    
    public TimerThread1(PuzzleGameI puzzleGameI, int initialTimeInSeconds) {
        this.puzzleGameI = puzzleGameI;
        this.remainingTimeInSeconds = initialTimeInSeconds;
        System.out.println("thread1");
    }
    public TimerThread1(PuzzleGameII puzzleGameII, int initialTimeInSeconds) {
        this.puzzleGameII = puzzleGameII;
        this.remainingTimeInSeconds = initialTimeInSeconds;
        System.out.println("thread2" + this.remainingTimeInSeconds);
    }

    /**
     * formatTime is to format the time in hh:mm:ss.
     * @param remainingTimeInSeconds
     * @return h:m:s
     */
    private String formatTime(int remainingTimeInSeconds) {
        // Example: 3723 gives 01:02:03. Hours are not capped at 24, and 100 hours or more shows
        // three digits.
        int h = remainingTimeInSeconds / 3600;
        int m = (remainingTimeInSeconds % 3600) / 60;
        int s = (remainingTimeInSeconds % 3600) % 60;
        return addLeadingZero(h) + ":" + addLeadingZero(m) + ":" + addLeadingZero(s);
    }
    
    /**
     * addLeadingZero is to add zero to the front of the time with a single digit.
     * @param n
     * @return n
     */
    private String addLeadingZero(int n) {
        // run never passes a negative value here, because it returns before formatting one.
        if (n < 10) {
            return "0" + n;
        } else {
            return "" + n;
        }
    }
    
    /**
     * run method is to make it a thread.
     */
    @Override
    public void run() {
        try {
        while (true) {
            // A negative start, such as an overflowed total, returns without showing any time or
            // calling timeUp.
            if(this.remainingTimeInSeconds < 0)
                return;
            
            String formattedTime = formatTime(remainingTimeInSeconds);
            System.out.println(puzzleGameI);
            System.out.println(puzzleGameII);
            if (this.puzzleGameI != null) {
               // Update the timer label in PuzzleGameI
                this.puzzleGameI.updateTimeLabel(formattedTime);
                
            } 
                
            else if(this.puzzleGameII != null){
                // Update the timer label in PuzzleGameII
                puzzleGameII.updateTimeLabel(formattedTime);
                
            }
            // Sleeping before the decrement keeps each value on screen for about a second. A start
            // of 2 shows 2, 1 and 0, then calls timeUp after about 3 seconds.
            Thread.sleep(1000); // 1 second.
                
            remainingTimeInSeconds--;
            // If time runs out, stop the timer.
           if (remainingTimeInSeconds < 0) {
               // Clamped to 0 and followed by break, so timeUp runs at most once.
               remainingTimeInSeconds = 0;
               if (this.puzzleGameI != null) {
                   // Handles when the time catches nearly 0 for PuzzleGameI
                   puzzleGameI.timeUp();
               } else if (puzzleGameII != null) {
                   // Handles when the time catches nearly 0 for PuzzleGameII
                   puzzleGameII.timeUp();
               }
                   break;
            }
        }
        }
            
        catch (InterruptedException e) {
            // Restores the interrupt flag. Interrupting the thread ends the countdown without
            // calling timeUp.
            Thread.currentThread().interrupt();
            
        }
}
}
