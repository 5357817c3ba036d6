package com.teldelor.demo.filterable

/**
 * Marks a receiver of star (favourite) clicks; the interfaces built on it declare the clicks.
 */
interface OnStarClickInterface
