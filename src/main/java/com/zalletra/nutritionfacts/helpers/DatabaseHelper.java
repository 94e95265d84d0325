package com.zalletra.nutritionfacts.helpers;

public class DatabaseHelper {}
