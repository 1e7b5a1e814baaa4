/*
 * Field-less type used as the element of the home/findEnergy response list.
 */
package com.example.avicanton.entity;

public class FindEnergyEntity {
}
