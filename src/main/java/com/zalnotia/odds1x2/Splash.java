/*
 * Shows a progress spinner for three seconds, then starts Winner1X2Activity and closes itself.
 * Before that, it ends the process if the running package name differs from one joined from six
 * string pieces.
 */
package com.zalnotia.odds1x2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity
{
    /**
     * Joined in order in onCreate to form the expected package name.
     */
    String packagePart1 = "co";
    String packagePart2 = "m.be";
    String packagePart3 = "tanal";
    String packagePart4 = "yze.od";
    String packagePart5 = "ds1";
    String packagePart6 = "x2";

    // Splash Screen Timer
    static int SPLASH_TIME_OUT = 3000;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Terminate if running under a different package name
        if(getPackageName().compareTo(packagePart1+packagePart2+packagePart3+packagePart4+packagePart5+packagePart6) != 0){
            // Backgrounds the task, then kills the process and exits with status 1.
            moveTaskToBack(true);
            Process.killProcess(Process.myPid());
            System.exit(1);
        }

        ProgressBar progressBar = findViewById(R.id.progressBar2);
        progressBar.setVisibility(View.VISIBLE);
        // Posted on the main thread; cancelled at onDestroy.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent(Splash.this, Winner1X2Activity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy()
    {
        // A null token removes every pending callback, so the delayed launch never fires after the
        // splash is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
