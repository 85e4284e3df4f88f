package com.eldanex.video;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Holds one position three ways: time in 100 ns units (10,000,000 per second), binary as a frame
 * count, and the hours/minutes/seconds/frames fields. Only parseStringAndInit and initBinary fill
 * the h/m/s/f fields; the constructors leave them zero.
 */
public class TimecodeUtil {
    
	private boolean isDropFrame = false;
	
    /**
     * Total frame count. For drop-frame timecode it excludes the skipped frame labels, so it
     * matches real elapsed frames.
     */
    private int binary = 0;
    private int mod = 30;    // This value is updated, based on the framerate
    private double frameRate = 0.0;

    private int hours = 0;
    private int minutes = 0;
    private Double seconds = new Double(0);
    private int frameCnt = 0;

    private long time = (long)0;

    public TimecodeUtil(String str) {
    	frameRate = 29.97;
		mod = 30;
    }
    
    public TimecodeUtil(String str, double inputFrameRate) {
    	if (inputFrameRate == 0) {	// default to 29.97
    		frameRate = 29.97;
    		mod = 30;
    	}
    	else {
    		frameRate = inputFrameRate;
    		// Frames counted per timecode second. For example, 23.976 gives 24, 25 gives 25, and
    		// 29.97 gives 30.
    		mod = (int)Math.ceil(frameRate);
    	}
    }
    
    // Initialize a TimecodeUtil object with a <long> time
    public TimecodeUtil(long tc) {
        // Example: tc 10,000,000 (one second) at 29.97 gives binary round(29.97) = 30.
        time = tc;

        // Some defaults: DF
        // NOTE: this conversion assumes DropFrame: 29.97
    	frameRate = 29.97;
        mod = 30;

        // long => int cast ok here
        binary = (int)Math.round((time * frameRate) / 10000000.0);
    }
    
    public TimecodeUtil(long tc, double frameRate, boolean isDropFrame) {
    	
    	time = tc;
    	
    	if (frameRate == 0) {	// default to 29.97
    		this.frameRate = 29.97;
    		mod = 30;
    	}
    	else {
    		this.frameRate = frameRate;
    		mod = (int)Math.ceil(this.frameRate);
    	}
    	
    	this.isDropFrame = isDropFrame;
    	// Drop frame overrides any given rate, so a rate of 25 with isDropFrame set still ends up
    	// at 29.97 with mod 30.
    	if (this.isDropFrame) {
    		this.frameRate = 29.97;
    		mod = 30;
    	}
    	
    	binary = (int)Math.round((time * this.frameRate) / 10000000.0);

    }
    
    // Initialize a TimecodeUtil with an <int> binary
    public TimecodeUtil(int f) {
        binary = f;

        // Some defaults: DF
        // NOTE: this conversion assumes DropFrame: 29.97
    	frameRate = 29.97;
        mod = 30;

        // The multiply is done in double, so a large frame count does not overflow int here.
        // Example: 30 frames gives round(300,000,000 / 29.97) = 10,010,010.
        time = Math.round((binary * 10000000.0) / frameRate);
    }
    
    public TimecodeUtil(int binary, double frameRate, boolean isDropFrame) {
    	
    	this.binary = binary;
    	
    	if (frameRate == 0) {	// default to 29.97
    		
    		this.frameRate = 29.97;
    		mod = 30;
    		
    	}
    	else {
    		
    		this.frameRate = frameRate;
    		mod = (int)Math.ceil(this.frameRate);
    	}
    	
    	this.isDropFrame = isDropFrame;
    	if (this.isDropFrame) {
    		this.frameRate = 29.97;
    		mod = 30;
    	}
    	
    	time = Math.round((binary * 10000000.0) / this.frameRate);

    }
    
    public long getTime() {
        return time;
    }

    public int getBinary() {
        return binary;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds.intValue();
    }

    public int getFrames() {
        return frameCnt;
    }

    public double getFrameRate() {
    	
        return frameRate;
    }
    
    public boolean isDropFrame() {
        return isDropFrame;
    }

    /* 
     * The purpose of this method is extract hours, minutes, seconds and other
     * properties from the input string, which could be in the format: 
     * HH:MM:SS:FF@FR, HH:MM:secs, framerate or secs 
     */
    public void parseStringAndInit(String timecodeInputStr) {

    	// A null or empty input becomes "0", which takes the plain-number branch and yields time 0
    	// and binary 0.
    	int hrsMinsIndexPos = -1;
        int secsIndexPos = -1;
        int frameRateIndexPos = -1;
        int tempIndex = -1;
        String frameRateStr = null;	// OPTIONAL (if timecodeInputStr's suffix has user-provided framerate) 
        int temp = 0;

        // If we're given a null time, we'll default to "0".
        if (timecodeInputStr == null || timecodeInputStr.length() == 0) {
            // We'll default to avoid any NP exceptions.
        	timecodeInputStr = "0";
        }

        // A ';' anywhere marks drop frame and forces 29.97/30. Every ';' is then turned into ':'
        // so both forms parse the same way.
        if ((tempIndex = timecodeInputStr.indexOf(VideoConstants.SMPTE_SEPARATOR_DROPFRAME)) > -1) {	// Drop-Frame timecode
        	isDropFrame = true;
        	// Adjust framerate AND mod
        	mod = 30;
        	frameRate = 29.97;
        	timecodeInputStr = timecodeInputStr.replace(VideoConstants.SMPTE_SEPARATOR_DROPFRAME.charAt(0), VideoConstants.SMPTE_SEPARATOR.charAt(0));
        }
        if ((hrsMinsIndexPos = timecodeInputStr.indexOf(VideoConstants.SMPTE_SEPARATOR)) > -1) {
            // Assume HH:MM:SS:FF format

            temp = hrsMinsIndexPos;
            String hoursStr = timecodeInputStr.substring(0,temp);
            timecodeInputStr = timecodeInputStr.substring(hrsMinsIndexPos+1);
            hours = Integer.parseInt(hoursStr);

            // The minutes field ends at the next separator, e.g. "01:02:03:04".
            temp = timecodeInputStr.indexOf(VideoConstants.SMPTE_SEPARATOR);
            String minutesStr = timecodeInputStr.substring(0,temp);
            timecodeInputStr = timecodeInputStr.substring(temp+1);
            minutes = Integer.parseInt(minutesStr);

            frameRateIndexPos = timecodeInputStr.indexOf("@");
            if(frameRateIndexPos > -1) {
                // We've got a frameRate
                frameRateStr = timecodeInputStr.substring(frameRateIndexPos + 1);
                timecodeInputStr = timecodeInputStr.substring(0, frameRateIndexPos);
                
                // keep the drop-frame rate when the timecode is drop-frame
            	if (!isDropFrame) {
            		try {
            			// NumberFormat.getInstance() follows the default locale, so the decimal
            			// separator of "@29.97" depends on it. An unparsable rate gives NaN, and
            			// (int)Math.ceil(NaN) makes mod 0.
            			frameRate = NumberFormat.getInstance().parse(frameRateStr).doubleValue();
            		} catch (ParseException e) {
            			frameRate = Double.NaN;
            		}

                 // We'll interpret the frameRate as the mod value.
                	mod = (int)Math.ceil(frameRate);
            	}
            }

            secsIndexPos = timecodeInputStr.indexOf(":");
            if (secsIndexPos > -1) {

            	// A rate that parsed to zero, e.g. "@0", falls back to 29.97/30.
            	if (frameRate == 0.0) {	// no framerate known yet, set the default
            		frameRate = 29.97;
            		mod = 30;
            	}
            	
                frameRateStr = timecodeInputStr.substring(0,secsIndexPos);
                timecodeInputStr = timecodeInputStr.substring(secsIndexPos+1);

                // At this point frameRateStr holds the seconds text, not a rate.
                seconds = Double.valueOf(frameRateStr);

                frameCnt = Integer.parseInt(timecodeInputStr);
                // binary = ((h*60 + m)*60 + s)*mod + f. For example, 01:00:00:00 with mod 30 gives
                // 108,000.
                binary = (hours * 60) + minutes;
                binary = (binary * 60) + seconds.intValue();
                binary = (binary * mod) + frameCnt;

	            if (isDropFrame) {
	            	// Two labels are dropped per minute except every tenth minute: 108 per hour
	            	// and 18 per ten minutes. Example: 00:01:00;02 gives 1802 - 2 = 1800.
	            	binary -= ((hours * 108) + ((minutes/10) * 18) + ((minutes%10)*2));
	            }
	            
                time = Math.round((binary * 10000000.0) / frameRate);

            }
            else {
                // Try Seconds
                try {
                    double secs = NumberFormat.getInstance().parse(timecodeInputStr).doubleValue();
                    seconds = new Double(secs);
                } catch (ParseException e) {
                    seconds = Double.valueOf("0.0");
                }

                // Figure out time based on hh:mm:secs
                double unsureTime = (double)hours;
                // Example: "00:01:30.5" gives 90.5 s, so time is 905,000,000 and binary is
                // round(29.97 * 90.5) = 2712.
                unsureTime = (unsureTime * 60) + minutes;
                unsureTime = (unsureTime * 60) + seconds;
                unsureTime = unsureTime * 10000000;
                // time is truncated toward zero while binary is rounded. initBinary then rebuilds
                // h/m/s/f from binary, so fractional seconds turn into frames.
                time = (long)unsureTime;

                // long => int cast ok here
                binary = (int) Math.round(frameRate * (unsureTime/10000000.0));

            }
            
            // We should have an accurate time at this point.  Let's recompute
            // some details based on the currently accurate time.
            initBinary();
        }
        else {

        	// This is hit when input is seconds or <long>time, optionally with a frameRate (via @).
   		 	frameRateIndexPos = timecodeInputStr.indexOf("@");
   		 		 	 
   		 	if (frameRateIndexPos > -1) {
   		 		// We've got a frameRate
   		 		frameRateStr = timecodeInputStr.substring(frameRateIndexPos + 1);
   		 		timecodeInputStr = timecodeInputStr.substring(0, frameRateIndexPos);

   		 		// keep the drop-frame rate when the timecode is drop-frame
   		 		if (!isDropFrame) {
   		 			try {
   		 				frameRate = NumberFormat.getInstance().parse(frameRateStr).doubleValue();
   		 			} catch (ParseException e) {
   		 				frameRate = Double.NaN;
   		 			}

   		 			// We'll interpret the frameRate as the mod value.
   		 			mod = (int)Math.ceil(frameRate);
   		 		}
   		 	}

            int dotIndex = timecodeInputStr.indexOf(".");
            // With a dot, the text is seconds: "90.4" at 25 gives time 904,000,000 and 00:01:30:10.
            // Without a dot, the whole text must parse as a long 100 ns count, or
            // NumberFormatException is thrown.
            if (dotIndex > -1) {
               // Seems we've got some seconds.
                double secs = Double.parseDouble(timecodeInputStr);
                time = (long)(secs * 10000000);
                binary = (int) Math.round(frameRate * secs);
                initBinary();
            }
            else {
                // We've got a binary time.
                time = Long.parseLong(timecodeInputStr);

                // long => int cast ok here
                binary = (int) Math.round((time * frameRate) / 10000000.0);

                // We should have an accurate time at this point.  Let's recompute
                // some details based on the currently accurate time.
                initBinary();
            }
            
        }

 	}

    /**
     * Derives hours, minutes, seconds and frames from the binary frame count.
     */
    public void initBinary() {
        // Adding back the dropped labels can cross another minute boundary, so the count is taken
        // again and any difference is added once. Example: binary 1800 gives dropCnt 1, then 1802,
        // which displays as 00:01:00;02.
        frameCnt = binary;

        // See if we need to deal with Drop Frame
        if (isDropFrame) {
            int dropCnt = (frameCnt/1800) - (frameCnt/18000);
            frameCnt += (2*dropCnt);
            int dropCnt2 = (frameCnt/1800) - (frameCnt/18000);
            if (dropCnt2 != dropCnt)
                frameCnt += (2 * (dropCnt2 - dropCnt));
        }
        // mod must be nonzero here, or integer division throws ArithmeticException.
        hours = frameCnt/(3600*mod);
        frameCnt %= (3600*mod);
        minutes = frameCnt/(60*mod);
        frameCnt %= (60*mod);
        // Integer division, so seconds always holds a whole number.
        seconds = new Double(frameCnt/mod);
        frameCnt %= mod;
    }
    
    /* 
     * display format is: HH:MM:SS.sss. For example: 00:01:09.102
     */
    @Override
    public String toString() {
       
        DecimalFormat df = new DecimalFormat("00");

        // Built from time, not from binary or frames. Example: 905,000,000 gives "00:01:30.500".
        // Hours do not wrap at 24.
        double time1 = ((double)time)/1e7;
        long hh = (long)(time1/3600);
        time1 -= (double)(hh*3600);
        long mm = (long)(time1/60);
        time1 -= (double)(mm*60);
        
        String locTime = df.format(hh);
        locTime += ":";
        locTime += df.format(mm);
        locTime += ":";
        
        // Locale.US fixes the decimal point as '.' whatever the default locale is.
        df = new DecimalFormat("00.000", new DecimalFormatSymbols(Locale.US));
        locTime += df.format(time1);
        
        return locTime;
    }
    
    /* 
     * This method returns a String representation of HH:MM:SS:FF and does NOT 
     * include framerate: HH:MM:SS:FF@FrameRate.
     * 		This is useful where we want to display timecode to a human. 
     * Use getTimeCodeWithFrameRate() to get Timecode with framerate.
     */
    public String getTimeCode() {

        // Drop frame puts ';' before the frames, e.g. "00:01:00;02"; otherwise ':' is used.
        DecimalFormat df = new DecimalFormat("00");
        String tc = df.format(hours);
        tc += ":";
        tc += df.format(minutes);
        tc += ":";
        tc += df.format(seconds.longValue());
        
        if (isDropFrame) {
        	tc += VideoConstants.SMPTE_SEPARATOR_DROPFRAME;
            tc += df.format(frameCnt);
            return tc; 
        }
        tc += ":";
        tc += df.format(frameCnt);

        return tc;
    }
    
    
    /*
     * This method returns the Timecode with framerate HH:MM:SS:FF@FrameRate.
     */
    public String getTimeCodeWithFrameRate() {

        DecimalFormat df = new DecimalFormat("00");
        String tc = df.format(hours);
        tc += ":";
        tc += df.format(minutes);
        tc += ":";
        tc += df.format(seconds.longValue());
        // Drop-frame output returns here without the "@rate" suffix.
        if (isDropFrame) {
        	tc += VideoConstants.SMPTE_SEPARATOR_DROPFRAME;
        	tc += df.format(frameCnt);
        	return tc;
        }
        tc += ":";
        tc += df.format(frameCnt);

        // if frameRate has at most two decimal places, print with up to two; else with up to three
        tc += "@";
        // Example: 25 gives 2500 == 2500, so "25". 23.976 gives ceil(2397.6) = 2398, so "23.976".
        // DecimalFormat(String) uses the default locale's separator, the same one
        // parseStringAndInit reads.
        int itest = (int)Math.ceil(frameRate * 100);
        if (frameRate * 100 == (double)itest) {
        	df = new DecimalFormat("##.##");
        }
        else {
        	df = new DecimalFormat("##.###");
        }
        tc += df.format(frameRate);
        
        return tc;
    }
    
}
