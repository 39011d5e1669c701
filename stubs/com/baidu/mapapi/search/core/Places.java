package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Baidu map SDK stand-in: the known places, read once from places.csv beside this class
 * (name, address, lat, lng, city, adcode), in place of Baidu's servers.
 */
public final class Places {

    public static final class Place {
        public final String name;
        public final String address;
        public final LatLng location;
        public final String city;
        public final int adcode;

        Place(String[] fields) {
            name = fields[0];
            address = fields[1];
            location = new LatLng(Double.parseDouble(fields[2]), Double.parseDouble(fields[3]));
            city = fields[4];
            adcode = Integer.parseInt(fields[5]);
        }
    }

    private static List<Place> all;

    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
                in.readLine();
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty()) places.add(new Place(line.split(",", -1)));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            all = places;
        }
        return all;
    }

    /** The known place nearest to the point, or null when there is none. */
    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : all()) {
            double d = DistanceUtil.getDistance(point, place.location);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }
}
