package com.selbelor.workerwebsite.home;

import com.selbelor.workerwebsite.AppTest;

import org.robolectric.annotation.Config;

/**
 * Helpers of the home-area tests. The screen is tall, so that lists lay out all the rows of a page.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class HomeTest extends AppTest {
}
