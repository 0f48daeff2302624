/*
 * Shows the screen for adding a student honor by inflating its layout when the activity is
 * created, and does nothing else.
 */
package com.bravalio.parent.model.growth.ui;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.bravalio.parent.R;

public class AddStudentHonorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student_honor);
    }
}
